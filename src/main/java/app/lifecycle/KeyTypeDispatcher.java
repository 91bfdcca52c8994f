/*
 * A kind value set at construction picks which branch d(), f_4(), f() and k() run. f() writes
 * AES-EAX, XChaCha20Poly1305 and AES-CMAC keys into serialized p32 records, and k() parses
 * AES-GCM-SIV and KMS envelope keys back, checking type URL and version as it goes. f_4() turns
 * key objects into primitive objects. As an ObserverRegistry it reports start at once and keeps
 * nothing, and as a format factory it rejects every format. adapt() resolves a flag retriever
 * binder, g() looks up a JCA Cipher, and kind is the only state.
 */
package app.lifecycle;

import app.binder.BinderAdapter;
import app.crash.ClientCallback;
import app.crash.ClientSource;

import android.os.IBinder;
import android.os.IInterface;

import androidx.datastore.preferences.protobuf.t_2;

import app.common.Bytes;
import app.common.StateListener;

import com.google.android.gms.internal.ads.ac2;
import com.google.android.gms.internal.ads.b22;
import com.google.android.gms.internal.ads.b82;
import com.google.android.gms.internal.ads.c32;
import com.google.android.gms.internal.ads.c42;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.e22;
import com.google.android.gms.internal.ads.e52;
import com.google.android.gms.internal.ads.ez1;
import com.google.android.gms.internal.ads.fj2;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.g32;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.h22;
import com.google.android.gms.internal.ads.h52;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hy1;
import com.google.android.gms.internal.ads.i22;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.i62;
import com.google.android.gms.internal.ads.i92;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.iz1;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.l52;
import com.google.android.gms.internal.ads.ly1;
import com.google.android.gms.internal.ads.m82;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.o72;
import com.google.android.gms.internal.ads.p02;
import com.google.android.gms.internal.ads.p32;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.qz1;
import com.google.android.gms.internal.ads.r12;
import com.google.android.gms.internal.ads.r72;
import com.google.android.gms.internal.ads.rz1;
import com.google.android.gms.internal.ads.s02;
import com.google.android.gms.internal.ads.t61;
import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.u12;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.v12;
import com.google.android.gms.internal.ads.v82;
import com.google.android.gms.internal.ads.vz1;
import com.google.android.gms.internal.ads.w02;
import com.google.android.gms.internal.ads.w62;
import com.google.android.gms.internal.ads.wz1;
import com.google.android.gms.internal.ads.x52;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.y22;
import com.google.android.gms.internal.ads.y92;
import com.google.android.gms.internal.ads.ya2;
import com.google.android.gms.internal.ads.yl2;
import com.google.android.gms.internal.ads.ym0;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.z42;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class KeyTypeDispatcher
        implements ObserverRegistry,
        c7_2,
        BinderAdapter,
        z10,
        fm0,
        ql0,
        me1,
        g32,
        b22,
        e22,
        m82,
        nq0,
        yl2 {
    /**
     * Picks the branch in d(), f_4(), f() and k(); a kind a switch does not list falls to its
     * default.
     */
    public final int kind;

    /**
     * The source is ignored; this overload sets kind 26.
     */
    public KeyTypeDispatcher(ClientSource source) {
        kind = 26;
    }

    /**
     * The config is ignored; this overload sets kind 25.
     */
    public KeyTypeDispatcher(app.config.Config config) {
        kind = 25;
    }

    /**
     * The argument is ignored; this overload sets kind 28, which every switch here sends to its
     * default branch.
     */
    public KeyTypeDispatcher(Object unused) {
        kind = 28;
    }

    public KeyTypeDispatcher(int kindValue) {
        kind = kindValue;
    }

    /**
     * a() and b() ignore their arguments for every kind.
     */
    @Override
    public final void a(String message, Throwable cause) {
    }

    @Override
    public final void b(Throwable cause, String message, float value) {
    }

    /**
     * No format is supported: c() returns false for every format and i() throws for any format.
     */
    @Override
    public final boolean c(u_2 format) {
        return false;
    }

    @Override
    public final Object adapt(Object value) {
        IBinder binder = (IBinder) value;
        xq proxy;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            // Reuses a same-process implementation only if it is already an xq; otherwise it wraps
            // the binder in a new xq with the same descriptor and 0.
            IInterface localInterface = binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
            proxy = localInterface instanceof xq
                    ? (xq) localInterface
                    : new xq(binder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy", 0);
        }
        return proxy;
    }

    @Override
    public final void d(Object value) {
        // Each listed kind casts the value and calls one method; kind 11 and every kind not
        // listed, such as 25 to 28, only cast to fj2 and return.
        switch (this.kind) {
            case 5:
                ((tk0) value).u();
                return;
            case 6:
                ((StateListener) value).onStateEnter();
                return;
            case 7:
                ((hf1) value).e();
                return;
            case 8:
                ((t61) value).W();
                return;
            case 9:
                ((ym0) value).k();
                return;
            case 10:
                ((in0) value).W();
                return;
            case 12:
                ((ClientCallback) value).onCallback();
                return;
            case 13:
                ((gk) value).d();
                return;
            case 25:
                {
                    fj2 callback = (fj2) value;
                    return;
                }
            case 26:
                {
                    fj2 callback = (fj2) value;
                    return;
                }
            case 27:
            default:
                {
                    fj2 callback = (fj2) value;
                    return;
                }
        }
    }

    @Override
    public final int e(u_2 format) {
        return 1;
    }

    @Override
    public final Object f_4(d0_2 input) throws GeneralSecurityException {
        switch (this.kind) {
            case 15:
                // Kind 15: v12 receives the raw key bytes from Q and the bytes from R.b().
                rz1 keyObject = (rz1) input;
                return new v12(((v82) keyObject.Q.E).b(), keyObject.R.b());
            case 17:
                // Kind 17: r12 receives the key bytes from Q, R as it stands, and P.b.
                s02 keyHolder = (s02) input;
                return new r12(((v82) keyHolder.Q.E).b(), keyHolder.R, keyHolder.P.b);
            case 18:
            case 19:
            case 20:
            case 21:
            default:
                {
                    // All kinds except 15 and 17 treat the input as an i22 key and rebuild a w62
                    // proto from the a, c and d fields of its stored serialization, and ly1.a
                    // turns that proto into an hy1 primitive.
                    i22 legacyKey = (i22) input;
                    p32 serialization = legacyKey.P;
                    int prefixIndex = h22.b[t_2.a(serialization.d)];
                    ia2 protoBuilder = w62.D();
                    protoBuilder.m();
                    w62.J((w62) protoBuilder.E, serialization.a);
                    protoBuilder.m();
                    w62.K((w62) protoBuilder.E, serialization.c);
                    protoBuilder.m();
                    w62.I((w62) protoBuilder.E, serialization.d);
                    hy1 primitive = (hy1) ly1.a((w62) protoBuilder.k(), hy1.class);
                    // The prefix depends on the ordinal of e: 1 uses y22.b(f), 2 and 4 use
                    // y22.a(f), 3 uses the fixed y22.a field with no id, and 0 or any other
                    // ordinal throws; for example ordinal 2 with f of 5 gives y22.a(5).
                    int ordinal = serialization.e.ordinal();
                    p32 keySerialization = legacyKey.P;
                    v82 outputPrefix;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                outputPrefix = y22.a;
                            } else {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("unknown output prefix type");
                                }
                                outputPrefix = y22.a(keySerialization.f);
                            }
                        } else {
                            outputPrefix = y22.a(keySerialization.f);
                        }
                    } else {
                        outputPrefix = y22.b(keySerialization.f);
                    }
                    // e52 pairs the primitive with the bytes of the chosen prefix.
                    return new e52(primitive, outputPrefix.b());
                }
        }
    }

    @Override
    public final p32 f(d0_2 input) throws GeneralSecurityException {
        switch (this.kind) {
            case 18:
                // Kind 18: the AES-EAX proto holds a c62 params message with size P.b and the key
                // bytes from Q.k(); the record gets the type URL, the proto bytes, the constant 2,
                // d12.b of P.c and the id S.
                ez1 eaxKey = (ez1) input;
                c32 eaxSerializer = d12.a;
                ia2 eaxProto = x52.E();
                iz1 eaxParameters = eaxKey.P;
                ia2 eaxParamsBuilder = c62.E();
                int eaxSize = eaxParameters.b;
                eaxParamsBuilder.m();
                c62.G((c62) eaxParamsBuilder.E, eaxSize);
                // The params message is finished with k() before it is stored in the key proto.
                c62 eaxParams = (c62) eaxParamsBuilder.k();
                eaxProto.m();
                x52.K((x52) eaxProto.E, eaxParams);
                byte[] eaxKeyBytes = eaxKey.Q.k();
                // k92.E takes the whole array, from offset 0 for its full length.
                i92 eaxKeyValue = k92.E(eaxKeyBytes, 0, eaxKeyBytes.length);
                eaxProto.m();
                x52.J((x52) eaxProto.E, eaxKeyValue);
                return p32.a(
                        "type.googleapis.com/google.crypto.tink.AesEaxKey",
                        ((x52) eaxProto.k()).c(),
                        2,
                        d12.b(eaxKey.P.c),
                        eaxKey.S);
            case 20:
                // Kind 20: the XChaCha20Poly1305 proto carries only the key bytes, and the
                // record's fourth argument is u12.b of P.a.
                w02 chachaKey = (w02) input;
                c32 chachaSerializer = u12.a;
                ia2 chachaProto = b82.E();
                byte[] chachaKeyBytes = chachaKey.Q.k();
                i92 chachaKeyValue = k92.E(chachaKeyBytes, 0, chachaKeyBytes.length);
                chachaProto.m();
                b82.I((b82) chachaProto.E, chachaKeyValue);
                return p32.a(
                        "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                        ((b82) chachaProto.k()).c(),
                        2,
                        u12.b(chachaKey.P.a),
                        chachaKey.S);

            case 21:
                // Kind 21: the key already holds its serialized form P, which is returned
                // unchanged.
                i22 legacyKey = (i22) input;
                p32 legacySerialization = legacyKey.P;
                int legacyPrefix = h22.b[t_2.a(legacySerialization.d)];
                return legacySerialization;
            default:
                // Any other kind serializes an AES-CMAC key the same way as the EAX branch, using
                // l52 params, an h52 proto and z42.b of P.c.
                c42 cmacKey = (c42) input;
                c32 cmacSerializer = z42.a;
                ia2 cmacProto = h52.E();
                i42 cmacParameters = cmacKey.P;
                ia2 cmacParamsBuilder = l52.E();
                int cmacSize = cmacParameters.b;
                cmacParamsBuilder.m();
                l52.G((l52) cmacParamsBuilder.E, cmacSize);
                l52 cmacParams = (l52) cmacParamsBuilder.k();
                cmacProto.m();
                h52.K((h52) cmacProto.E, cmacParams);
                byte[] cmacKeyBytes = cmacKey.Q.k();
                i92 cmacKeyValue = k92.E(cmacKeyBytes, 0, cmacKeyBytes.length);
                cmacProto.m();
                h52.J((h52) cmacProto.E, cmacKeyValue);
                return p32.a(
                        "type.googleapis.com/google.crypto.tink.AesCmacKey",
                        ((h52) cmacProto.k()).c(),
                        2,
                        z42.b(cmacKey.P.c),
                        cmacKey.S);
        }
    }

    public KeyTypeDispatcher() {
        kind = 27;
    }

    @Override
    public final Object g(String name, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider searches the default JCA providers, otherwise only the given one; an
        // unknown transformation or padding throws NoSuchAlgorithmException or
        // NoSuchPaddingException.
        return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
    }

    @Override
    public final d7_2 i(u_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Reports start at once and keeps no reference, so this registry never sends onStop or
     * onDestroy.
     */
    @Override
    public final void addObserver(LifecycleObserver observer) {
        observer.onStart();
    }

    /**
     * Nothing is stored by addObserver, so there is nothing to remove.
     */
    @Override
    public final void removeObserver(LifecycleObserver observer) {
        // no-op
    }

    @Override
    public final d0_2 k(p32 serialized) throws GeneralSecurityException {
        int i = this.kind;
        Integer num = serialized.f;
        r72 partial = serialized.e;
        k92 proto = serialized.c;
        String typeUrl = serialized.a;

        // Kind 16 parses KMS envelope keys; every other kind parses AES-GCM-SIV keys.
        switch (i) {
            case 16:
                {
                    c32 serializer = p02.a;
                    // A wrong type URL throws the unchecked IllegalArgumentException, which a
                    // caller catching only GeneralSecurityException will not catch.
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        throw new IllegalArgumentException(
                                "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                    }

                    try {
                        // These static reads initialize y92 and ac2 if needed; the parse itself
                        // uses y92.c.
                        y92 emptyRegistry = y92.b;
                        ac2 schemaRuntime = ac2.c;

                        // A parse failure surfaces as ya2 and is rethrown below as
                        // GeneralSecurityException with the cause attached.
                        o72 envelopeKey = o72.F(proto, y92.c);
                        // Only version 0 is accepted, and the error message appends the parsed
                        // key's string form.
                        if (envelopeKey.D() != 0) {
                            throw new GeneralSecurityException(
                                    "KmsEnvelopeAeadKeys are only accepted with version 0, got "
                                            + envelopeKey);
                        }

                        // Builds the key from p02.a over the stored G() message and the record's
                        // e, with the record's id.
                        return l02.D(
                                p02.a(envelopeKey.G(), partial),
                                num);
                    } catch (ya2 ex) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", ex);
                    }
                }

            default:
                {
                    c32 serializer = g12.a;
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                        throw new IllegalArgumentException(
                                "Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                    }
                    try {
                        y92 emptyRegistry = y92.b;
                        ac2 schemaRuntime = ac2.c;

                        i62 sivKey = i62.F(proto, y92.c);
                        // Only version 0 keys pass, as in the envelope branch.
                        if (sivKey.D() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int k = sivKey.G().k();
                        // The key length must be 16 or 32; a 24-byte key throws
                        // InvalidAlgorithmParameterException, a GeneralSecurityException subclass
                        // that leaves through the throws clause, not the ya2 handler.
                        if (k != 16 && k != 32) {
                            throw new InvalidAlgorithmParameterException(
                                    String.format(
                                            "Invalid key size %d; only 16-byte and 32-byte AES keys are"
                                                    + " supported",
                                            k));
                        }
                        Integer keySize = k;
                        // g12.a reads the record's e, and wz1 pairs the result with the checked
                        // size.
                        vz1 params = g12.a(partial);
                        if (keySize == null) {
                            throw new GeneralSecurityException("Key size is not set");
                        }
                        wz1 parameters = new wz1(keySize, params);
                        // The builder gets the parameters, the wrapped key bytes and the record's
                        // id before a() builds the key.
                        qz1 keyBuilder = new qz1();
                        keyBuilder.a = parameters;
                        keyBuilder.b = Bytes.wrap(sivKey.G().d());
                        keyBuilder.c = num;
                        return keyBuilder.a();
                    } catch (ya2 ex) {
                        // This branch rethrows with a message only.
                        throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                    }
                }
        }
    }
}
