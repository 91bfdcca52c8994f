package model;

/** Stand-in for Google datatransport's EventInternal (not the app's shape class). */
public class BaseShape {
}
