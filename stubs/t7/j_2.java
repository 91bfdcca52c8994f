// Stand-in for Play services' TaskCompletionSource (obfuscated name): a fails it.
package t7;

public class j_2 {
    public Exception exception;

    public void a(Exception e) {
        exception = e;
    }
}
