package app.events;

import java.nio.charset.StandardCharsets;

/** Stand-in for Firebase In-App Messaging's logged event message. */
public class EventMessage {

    public EventType eventType;

    public static void setEventType(EventMessage message, EventType type) {
        message.eventType = type;
    }

    public byte[] l() {
        return String.valueOf(eventType).getBytes(StandardCharsets.UTF_8);
    }
}
