package app.handlers;

import app.campaigns.ImpressionList;

import id.Maybe;

/** Stand-in for Firebase In-App Messaging's impression storage. */
public class ImpressionStore {

    public static final ImpressionList EMPTY = new ImpressionList();
    public Maybe cachedImpressions;
}
