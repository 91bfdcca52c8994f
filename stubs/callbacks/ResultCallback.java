// Stand-in for a renamed copy of Kotlin's Function1 (invoke as onResult).
package callbacks;

public interface ResultCallback {

    Object onResult(Object value);
}
