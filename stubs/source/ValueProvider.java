// Stand-in for an SDK source that provides a value on request.
package source;

public interface ValueProvider {
    Object provide();
}
