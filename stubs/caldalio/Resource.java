// Stand-in for Glide's engine.Resource: a decoded resource a transformation takes and returns.
package caldalio;

public interface Resource {
}
