package collection;

import java.util.ArrayList;

/** Stand-in for a mutable list of the bundled SDK code. */
public final class MutableCollection<E> extends ArrayList<E> {
}
