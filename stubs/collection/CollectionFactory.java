package collection;

/** Stand-in for a collection factory of the bundled SDK code. */
public interface CollectionFactory {

    Object createCollection();
}
