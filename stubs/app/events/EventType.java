package app.events;

/** Stand-in for Firebase In-App Messaging's event types. */
public enum EventType {
    IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE
}
