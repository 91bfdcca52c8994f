/*
 * Value object that pairs an iterable of events with an extras byte array and compares them by
 * content. Equality accepts any StraightArrow, so another StraightArrow type holding the same data
 * equals a BackendRequest.
 */
package app.backend;

import model.EventInternal;

import java.util.Arrays;

public final class BackendRequest extends StraightArrow {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    // Not meant to be called; always throws
    public BackendRequest() {
        if (true) {
            throw null;
        }
    }

    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable<EventInternal> getEvents() {
        return this.events;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result;
            label37:
            {
                if (o instanceof StraightArrow) {
                    StraightArrow other = (StraightArrow) o;
                    if (this.events.equals(other.getEvents())) {
                        byte[] otherExtras;
                        if (other instanceof BackendRequest) {
                            otherExtras = ((BackendRequest) other).extras;
                        } else {
                            otherExtras = other.getExtras();
                        }

                        // Both branches above give the other side's extras. Arrays.equals treats
                        // two null arrays as equal and a null array against a non-null one as
                        // different.
                        if (Arrays.equals(this.extras, otherExtras)) {
                            result = true;
                            break label37;
                        }
                    }
                }

                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: events contribute through their own hashCode and extras through
        // Arrays.hashCode, so requests with equal content hash alike. A null extras array
        // contributes 0.
        return (this.events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("BackendRequest{events=");
        Iterable eventList = this.events;
        // Extras print as their byte values, for example [1, 2], rather than the array's identity.
        String extrasText = Arrays.toString(this.extras);
        return builder.append(eventList).append(", extras=").append(extrasText).append("}").toString();
    }
}
