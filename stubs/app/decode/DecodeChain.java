package app.decode;

import java.util.List;

/** Stand-in for Glide's LoadPath: the decode paths tried for one data class. */
public final class DecodeChain<Data, Resource, Transcode> {

    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<DecodeStep<Data, ?, Transcode>> decodePaths;

    /**
     * Unlike Glide's LoadPath, this accepts empty decodePaths and drops listPool.
     */
    public DecodeChain(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass, List<DecodeStep<Data, ?, Transcode>> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
    }
}
