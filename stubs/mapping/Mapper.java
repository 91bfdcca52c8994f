// Stand-in for an SDK's one-method mapping function (CompositeCallback's unused Mapper case).
package mapping;

public interface Mapper {
    Object apply(Object value);
}
