// Stand-in for an SDK pipeline whose step DeferredListUpdate's unused default case takes.
package pipeline;

public final class Pipeline {
    public interface Step {
    }
}
