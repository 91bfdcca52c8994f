package model;

/** Stand-in for Google datatransport's EventInternal. */
public class EventInternal {
}
