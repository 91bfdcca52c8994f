package app.model;

/** Stand-in for Firebase In-App Messaging's display trigger. */
public class Trigger {
}
