// Stand-in for an SDK pipeline value that merges a provided value with a held one.
package pipeline;

public interface Value {
    Object merge(Object provided, Object current);
}
