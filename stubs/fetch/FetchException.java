// Stand-in for Remote Config's fetch-throttled exception.
package fetch;

public class FetchException extends Exception {
}
