package app.backend;

import model.EventInternal;

/** Stand-in for Google datatransport's BackendRequest base: the events and extras to send. */
public abstract class StraightArrow {

    public abstract Iterable<EventInternal> getEvents();

    public abstract byte[] getExtras();
}
