package app.media;

import com.google.android.gms.internal.ads.dq2;

/**
 * Stand-in for ExoPlayer's analytics Events inside the Mobile Ads SDK: flags and the event times.
 */
public final class EventBatch {

    public final dq2 flags;
    public final Object times;

    public EventBatch(dq2 flags, Object times) {
        this.flags = flags;
        this.times = times;
    }
}
