// Stand-in for a Firebase component marker interface.
package providers;

public interface ComponentProvider {
}
