package app.tasks;

/** Stand-in for GMS Tasks' OnSuccessListener. */
public interface SuccessListener {

    void onSuccess(Object value);
}
