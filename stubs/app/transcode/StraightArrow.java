package app.transcode;

/** Stand-in for Glide's UnitTranscoder: hands the resource on as it is. */
public final class StraightArrow<Z> {

    public Z transcode(Z resource) {
        return resource;
    }
}
