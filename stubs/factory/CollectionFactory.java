// Stand-in for a Firebase/Guava supplier of new collections.
package factory;

public interface CollectionFactory {
    Object createCollection();
}
