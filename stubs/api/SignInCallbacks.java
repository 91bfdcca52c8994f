package api;

/** Stand-in for GMS base's sign-in callbacks. */
public class SignInCallbacks {
}
