/*
 * Mutable container for an integer state and four serializable values.
 */
package app.analytics;

import java.io.Serializable;

public final class StateHolder {
    public Serializable extra;
    public Serializable metadata;
    public Serializable token;

    public int state;
    public Serializable value;
}
