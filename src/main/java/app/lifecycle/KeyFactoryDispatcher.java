/*
 * One class serves several callback and factory interfaces, and the kind value fixed at
 * construction picks each call's behaviour. get() returns either a parameters object built through
 * s10 or a value from one of two measurement flag singletons. d() hands its argument to a
 * kind-specific callback or shuts down an executor. e() builds a KMS AEAD or ChaCha20Poly1305 key
 * template, f_4() assembles an AES-plus-HMAC object from a composite key, and g() looks up a JCA
 * KeyFactory. The only state is kind, so calls need no particular order.
 */
package app.lifecycle;

import app.binder.BinderAdapter;
import app.crash.ClientListener;
import app.crash.MobileAdsSettingManagerCreatorProxy;

import android.os.IBinder;
import android.os.IInterface;

import app.common.StateListener;

import com.google.android.gms.internal.ads.a02;
import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.bn0;
import com.google.android.gms.internal.ads.c32;
import com.google.android.gms.internal.ads.cz1;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.d32;
import com.google.android.gms.internal.ads.d82;
import com.google.android.gms.internal.ads.fj2;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.g32;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.i12;
import com.google.android.gms.internal.ads.i82;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.j02;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.k02;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.m72;
import com.google.android.gms.internal.ads.m82;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.n62;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.ads.q32;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.qy1;
import com.google.android.gms.internal.ads.r82;
import com.google.android.gms.internal.ads.s10;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.s82;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.ud1;
import com.google.android.gms.internal.ads.v82;
import com.google.android.gms.internal.ads.vy1;
import com.google.android.gms.internal.ads.x62;
import com.google.android.gms.internal.ads.y32;
import com.google.android.gms.internal.ads.y62;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.r9_2;

import app.task.PackStorage;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.crypto.spec.SecretKeySpec;

import app.flags.FlagRegistry;
import app.flags.ValueSupplier;

public final class KeyFactoryDispatcher
        implements LifecycleHook,
        BinderAdapter,
        s60,
        fm0,
        ql0,
        me1,
        g32,
        d32,
        y32,
        m82,
        nq0,
        am0,
        ValueSupplier {
    /**
     * Picks the branch in get(), d() and e() and never changes after construction; a kind a switch
     * does not list falls to its default, so kind 22 makes get() read n9_2.E and e() build the
     * ChaCha20Poly1305 template.
     */
    public final int kind;

    /**
     * The argument is ignored; choosing this overload is what sets kind 23.
     */
    public KeyFactoryDispatcher(Object unused) {
        kind = 23;
    }

    /**
     * The builder is ignored; kind 24 is one of the cases d() only casts.
     */
    public KeyFactoryDispatcher(androidx.datastore.preferences.protobuf.e_2 builder) {
        kind = 24;
    }

    public KeyFactoryDispatcher(int kindValue) {
        kind = kindValue;
    }

    /**
     * Kind 22: d() only casts to fj2, while get() and e() take their default branches.
     */
    public KeyFactoryDispatcher() {
        kind = 22;
    }



    /**
     * Does nothing, whatever the kind.
     */
    @Override
    public final void a() {
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 19:
                // Kind 19 configures the builder with h(), m(32) and p() and sets G directly to
                // oz1.b, then q() produces the returned object.
                s10 parametersBuilder = new s10(0);
                parametersBuilder.h();
                parametersBuilder.m(32);
                parametersBuilder.p();
                parametersBuilder.G = oz1.b;
                return parametersBuilder.q();
            case 27:
                {
                    // Reading the static list initializes FlagRegistry, if it is not yet
                    // initialized, before the supplier singleton is queried.
                    List entries = FlagRegistry.entries;
                    return ((r9_2) o9_2.E.get()).c();
                }
            case 28:
                {
                    List entries = FlagRegistry.entries;
                    // Same singleton as the default branch, but read through I() instead of s().
                    return ((l9_2) n9_2.E.get()).I();
                }
            default:
                {
                    List entries = FlagRegistry.entries;
                    return ((l9_2) n9_2.E.get()).s();
                }
        }
    }

    @Override
    public final Object adapt(Object value) {
        // Any argument that is not an IBinder throws ClassCastException here.
        IBinder binder = (IBinder) value;
        MobileAdsSettingManagerCreatorProxy proxy;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            // Standard binder lookup: in the same process queryLocalInterface returns the local
            // object, which is reused only if it is already the proxy type; otherwise the binder
            // is wrapped in a new proxy.
            IInterface localInterface = binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            proxy = localInterface instanceof MobileAdsSettingManagerCreatorProxy
                    ? (MobileAdsSettingManagerCreatorProxy) localInterface
                    : new MobileAdsSettingManagerCreatorProxy(binder);
        }
        return proxy;
    }

    @Override
    public final void d(Object value) {
        // Each listed kind casts the value to the type it expects and calls one method on it; a
        // value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 5:
                ((StateListener) value).onStateExit();
                return;
            case 6:
                ((hf1) value).c();
                return;
            case 7:
                ((ud1) value).R2();
                return;
            case 8:
                ((ud1) value).W();
                return;
            case 9:
                ((tl0) value).a();
                return;
            case 10:
                ((bn0) value).a();
                return;
            case 11:
                // The d flag limits the hand-off of items and storage to b.c() to once per kn0
                // object, so a second call with the same batch does nothing; the flag is set only
                // after c() returns, so if c() throws, a later call tries again.
                kn0 batch = (kn0) value;
                if (!batch.d) {
                    List items = batch.a;
                    PackStorage storage = batch.c;
                    batch.b.c(items, storage);
                    batch.d = true;
                }
                return;
            case 12:
                ((app.runtime.Scheduler.Callback) value).invoke();
                return;
            case 13:
                ((ClientListener) value).onEvent();
                return;
            case 14:
                ((StateListener) value).onStateEnter();
                return;
            case 15:
                ((StateListener) value).onStateExit();
                return;
            case 16:
                ((j30) value).k();
                return;
            // Kinds 22 to 24, set by the fixed-kind constructors, only check the cast and do
            // nothing else.
            case 22:
                {
                    fj2 callback = (fj2) value;
                    return;
                }
            case 23:
                {
                    fj2 callback = (fj2) value;
                    return;
                }
            case 24:
                {
                    fj2 callback = (fj2) value;
                    return;
                }
            // Kinds below 5, 17 to 21 and above 24 treat the value as an ExecutorService and shut
            // it down.
            default:
                ((ExecutorService) value).shutdown();
        }
    }

    @Override
    public final q32 e(qy1 input) throws GeneralSecurityException {
        switch (this.kind) {
            case 18:
                // Kind 18: the template's value is a serialized m72 carrying the key URI from
                // kmsParams.a, and its remaining field comes from k02.b applied to kmsParams.b.
                j02 kmsParams = (j02) input;
                // Reading k02.a initializes k02, if needed, before k02.b is called.
                c32 kmsSerializer = k02.a;
                x62 kmsTemplate = y62.D();
                kmsTemplate.o("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                ia2 kmsProto = m72.D();
                String kmsKeyUri = kmsParams.a;
                // m() comes before each write into the builder's E message, as at every such write
                // in these files; keep that order when adding fields.
                kmsProto.m();
                m72.H((m72) kmsProto.E, kmsKeyUri);
                kmsTemplate.p(((m72) kmsProto.k()).c());
                kmsTemplate.n(k02.b(kmsParams.b));
                return q32.a((y62) kmsTemplate.k());
            default:
                // Every other kind builds a ChaCha20Poly1305 template whose value is the
                // serialized n62.D() message and whose remaining field is i12.b of chachaParams.a;
                // input that is not an a02 throws ClassCastException.
                a02 chachaParams = (a02) input;
                c32 chachaSerializer = i12.a;
                x62 chachaTemplate = y62.D();
                chachaTemplate.o("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
                chachaTemplate.p(n62.D().c());
                chachaTemplate.n(i12.b(chachaParams.a));
                return q32.a((y62) chachaTemplate.k());
        }
    }

    @Override
    public final Object f_4(d0_2 input) throws GeneralSecurityException {
        // Combines an AES part, built from P.c and the Q key bytes, with an HMAC part over the R
        // key bytes, and then wraps both with P.d and the S prefix bytes into i82.
        vy1 compositeKey = (vy1) input;
        Object cipherDefault = d82.d;
        byte[] key = ((v82) compositeKey.Q.E).b();
        cz1 p = compositeKey.P;
        int i = p.c;
        d82 aes =
                new d82(i, key);
        // The name passed to r82 is HMAC followed by the string form of p.f; a value that prints
        // as SHA256 gives HMACSHA256.
        String algo = String.valueOf(p.f);
        byte[] key1 = ((v82) compositeKey.R.E).b();
        // The key spec itself carries only the plain HMAC label, and the full name goes to r82
        // separately.
        SecretKeySpec secretKey = new SecretKeySpec(key1, "HMAC");
        String str = "HMAC".concat(algo);
        r82 cipher =
                new r82(str, secretKey);
        // The same p.d reaches both s82 and i82, so the two always receive one value.
        int mac = p.d;
        s82 s = new s82(cipher, mac);
        byte[] ivPrefix = compositeKey.S.b();
        return new i82(aes, s, mac, ivPrefix);
    }

    @Override
    public final Object g(String name, Provider provider) throws NoSuchAlgorithmException {
        // A null provider searches the default JCA providers; otherwise only the given provider is
        // asked, and it throws NoSuchAlgorithmException if it lacks the algorithm.
        return provider == null ? KeyFactory.getInstance(name) : KeyFactory.getInstance(name, provider);
    }
}
