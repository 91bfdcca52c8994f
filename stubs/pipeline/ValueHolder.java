// Stand-in for an SDK pipeline holder: a default value and the value it holds now.
package pipeline;

public class ValueHolder {
    public static Value DEFAULT;

    public Object value;

    public Object current() {
        return value;
    }
}
