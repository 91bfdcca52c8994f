// Stand-in for a Firebase measurement flag supplier: gives the current value.
package values;

public interface ValueSource {
    Object a_6();
}
