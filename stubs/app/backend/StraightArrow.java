package app.backend;

import model.BaseShape;

/** Stand-in for Google datatransport's BackendRequest base: the events and extras to send. */
public abstract class StraightArrow {

    public abstract Iterable<BaseShape> getEvents();

    public abstract byte[] getExtras();
}
