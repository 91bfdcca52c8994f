package app.headless.download;

import java.util.ArrayList;

/** Stand-in for Play Core asset delivery: a collection of extractor sessions. */
public final class SessionCollection extends ArrayList<Object> {
}
