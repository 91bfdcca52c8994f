package app.decode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import java.util.List;

/** Stand-in for Glide's DecodePath: decoders for one data class, then a transcoder. */
public final class DecodeStep<Data, Resource, Transcode> {

    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decoders;
    public final UnitTranscoder<?> transcoder;

    /**
     * Drops listPool, which Glide's DecodePath keeps for lists of decode failures.
     */
    public DecodeStep(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass, List<?> decoders, UnitTranscoder<?> transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}
