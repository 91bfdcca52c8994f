/*
 * Maps triples of resource, transcode and data classes to decode chains, storing a shared fallback
 * chain when a null chain is registered. The fallback is built once in the static block, and
 * writes to the map lock on the map itself.
 */
package app.registry;

import app.decode.DecodeChain;
import app.decode.DecodeStep;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import app.key.ClassTripleKey;

import app.collection.CompactMap;

public final class TranscoderRegistry {
    public static final DecodeChain<?, ?, ?> DEFAULT_TRANSCODER;
    public final CompactMap<ClassTripleKey, DecodeChain<?, ?, ?>> factories = new CompactMap();
    public final AtomicReference<ClassTripleKey> cachedKey = new AtomicReference<>();

    /**
     * The key keeps the classes in argument order, and a null factory is replaced by
     * DEFAULT_TRANSCODER, so every stored value is a real chain.
     */
    public final void register(Class<?> resourceClass, Class<?> transcodeClass, Class<?> dataClass, DecodeChain<?, ?, ?> factory) {
        synchronized (this.factories) {
            this.factories.put(new ClassTripleKey(resourceClass, transcodeClass, dataClass),
                    factory == null ? DEFAULT_TRANSCODER : factory);
        }
    }

    static {
        List emptyList = Collections.emptyList();
        UnitTranscoder straightArrow = new UnitTranscoder<>();
        // The fallback step takes Object to Object with no decoders and a UnitTranscoder as its
        // transcoder.
        DecodeStep defaultFactory = new DecodeStep<>(
                Object.class, Object.class, Object.class, emptyList, straightArrow, null);
        // Uses Object for all three class slots and wraps the single fallback step, so the same
        // chain type-matches any triple it is stored under.
        DEFAULT_TRANSCODER = new DecodeChain<>(Object.class, Object.class, Object.class,
                Collections.singletonList(defaultFactory), null);
    }
}
