/*
 * One class stands in for many small callbacks and converters. It implements a long list of
 * interfaces, and in the methods that switch on it, the final int type set at construction decides
 * which branch runs. No other state is kept, so each call depends only on that tag and its
 * argument. The methods build a registry object, read values from a supplier, load a constructor
 * by reflection, pass JSON through, turn binders into interface objects, call one method on a
 * callback argument, and convert Tink key parameters to and from their serialized form. A static
 * helper reports whether the caller is on the Android main thread.
 */
package caldalio;

import app.crash.AdManagerCreatorProxy;
import app.crash.CrashReporter;
import app.crash.TaskRunner;
import app.lifecycle.KeyTypeDispatcher;

import ac.LineMath;
import ac.Settings;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.ads.a12;
import com.google.android.gms.internal.ads.a32;
import com.google.android.gms.internal.ads.a62;
import com.google.android.gms.internal.ads.ac2;
import com.google.android.gms.internal.ads.c32;
import com.google.android.gms.internal.ads.c82;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.e22;
import com.google.android.gms.internal.ads.fj2;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.i22;
import com.google.android.gms.internal.ads.i62;
import com.google.android.gms.internal.ads.i92;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.iy1;
import com.google.android.gms.internal.ads.j52;
import com.google.android.gms.internal.ads.jc_2;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o72;
import com.google.android.gms.internal.ads.p02;
import com.google.android.gms.internal.ads.p32;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.q32;
import com.google.android.gms.internal.ads.q72;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.rz1;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u12;
import com.google.android.gms.internal.ads.ud1;
import com.google.android.gms.internal.ads.x22;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.y32;
import com.google.android.gms.internal.ads.y62;
import com.google.android.gms.internal.ads.y92;
import com.google.android.gms.internal.ads.ya2;
import com.google.android.gms.internal.ads.ym0;
import com.google.android.gms.internal.ads.z02;
import com.google.android.gms.internal.ads.z42;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.n9_2;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.List;

import config.ConfigProvider;
import config.Flags;

import org.json.JSONObject;

public final class TypedHandler implements values.ValueSource, o0_2, q1_2, gx, hx, fm0, ql0, tracking.Tracker, me1, e22, a32, y32, nq0, ConfigProvider {
    // Selects which of the implemented behaviours this instance provides.
    public final int type;

    /**
     * The no-argument form uses tag 3, while the int form stores whatever tag it is given.
     */
    public TypedHandler() {
        this.type = 3;
    }

    public TypedHandler(int type) {
        this.type = type;
    }

    /**
     * The constructors taking a CrashReporter, LineMath, Settings or Object store nothing from
     * their argument. The parameter type only chooses the tag, so new TypedHandler(settings)
     * yields 27, and any other reference type falls through to the Object overload and yields 23.
     */
    public TypedHandler(CrashReporter reporter) {
        this.type = 25;
    }

    public TypedHandler(LineMath math) {
        this.type = 24;
    }

    public TypedHandler(Settings settings) {
        this.type = 27;
    }

    public TypedHandler(Object data) {
        this.type = 23;
    }

    @Override
    public final Object a_6() {
        // Every tag except 21 reads from the supplier in n9_2.E. Tag 28 returns its a() result,
        // and all other tags return o() cast to int, which comes back as a boxed Integer.
        if (this.type != 21) {
            // Reading the flag list makes sure the flag class is initialized first.
            List flags = Flags.all;
            if (this.type == 28) {
                return ((l9_2) n9_2.E.get()).a();
            }
            return (int) ((l9_2) n9_2.E.get()).o();
        }
        // Tag 21 instead returns a new builder holding one d22 entry, which pairs a
        // KeyTypeDispatcher created with 21 and the i22 class. Each call creates fresh objects.
        x22 builder = new x22();
        KeyTypeDispatcher registry = new KeyTypeDispatcher(21);
        builder.f(new d22(registry, i22.class));
        return builder;
    }

    /**
     * Loads the class by name and returns its public no-argument constructor. A missing class
     * throws ClassNotFoundException, a class that is not a u0_2 subtype makes asSubclass throw
     * ClassCastException, and a missing public constructor throws NoSuchMethodException.
     */
    @Override
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(u0_2.class).getConstructor();
    }

    @Override
    public final Object b(JSONObject json) {
        // Returns the same object unchanged. The reverse step in h is a plain cast, so h throws
        // ClassCastException for any argument that is not a JSONObject.
        return json;
    }

    /**
     * Does nothing for every tag.
     */
    @Override
    public final void c() {
    }

    @Override
    public final Object d_4(Object obj) {
        IBinder binder;
        // Only tag 1 takes the ad-manager-creator branch, and every other tag takes the default
        // one. In both, a null binder yields null, and a matching local implementation found by
        // queryLocalInterface is returned directly. Otherwise the binder is wrapped in a new proxy
        // object.
        switch (this.type) {
            default:
                binder = (IBinder) obj;
                int i = mi.D;
                if (binder == null) {
                    return null;
                }
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                if (queryLocalInterface instanceof ni) {
                    return (ni) queryLocalInterface;
                }
                return new li(binder, "com.google.android.gms.ads.clearcut.IClearcut", 0);
            case 1:
                binder = (IBinder) obj;
                if (binder == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                return queryLocalInterface2 instanceof AdManagerCreatorProxy ? (AdManagerCreatorProxy) queryLocalInterface2 : new AdManagerCreatorProxy(binder);
        }
    }

    @Override
    public final void d(Object obj) {
        // Casts the argument to the type its tag expects and calls one method on it. A mismatched
        // argument throws ClassCastException before any call, and in the branches that call a
        // method, null throws NullPointerException.
        switch (this.type) {
            case 10:
                ((ym0) obj).m();
                break;
            case 11:
                ((in0) obj).s();
                break;
            case 7:
                ((dk0) obj).q();
                break;
            case 14:
                ((y30) obj).o();
                break;
            case 8:
                // Only the type of the argument is checked.
                ud1 adapter = (ud1) obj;
                return;
            case 13:
                ((TaskRunner) obj).j();
                break;
            // Returning here has the same effect as break, because nothing follows the switch.
            case 9:
                ((hf1) obj).q();
                return;
            default:
                // Only the type of the argument is checked.
                fj2 listener = (fj2) obj;
                return;
        }
    }

    @Override
    public final p32 f(d0_2 parametersSpec) throws GeneralSecurityException {
        l02 params;
        rz1 params2;
        // Tag 17 serializes KMS envelope parameters and every other tag serializes AES-GCM-SIV
        // parameters. Each branch builds its nested message, turns it into bytes with c(), and
        // passes p32.a the type URL, those bytes, a fixed code, a value mapped from the parameters
        // by g12.b or p02.c, and one more field of the parameters.
        switch (this.type) {
            default:
                params2 = (rz1) parametersSpec;
                c32 gcmSivSerialization = g12.a;
                ia2 builder = i62.E();
                // The whole array is handed to k92.E, from offset 0 for k.length bytes.
                byte[] k = params2.Q.k();
                i92 copyFrom = k92.E(k, 0, k.length);
                builder.m();
                i62.I((i62) builder.E, copyFrom);
                return p32.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((i62) builder.k()).c(), 2, g12.b(params2.P.b), params2.S);
            case 17:
                params = (l02) parametersSpec;
                c32 kmsSerialization = p02.a;
                ia2 builder2 = o72.E();
                // Here the nested message is derived from params.P by p02.b rather than copied
                // from raw bytes.
                q72 q = p02.b(params.P);
                builder2.m();
                o72.I((o72) builder2.E, q);
                return p32.a("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((o72) builder2.k()).c(), 5, p02.c(params.P.a), params.R);
        }
    }

    @Override
    public final JSONObject h(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public final iy1 j(q32 keyData) throws GeneralSecurityException {
        // Tag 18 parses EAX parameters, tag 20 parses XChaCha20-Poly1305 parameters, and every
        // other tag parses CMAC parameters. Each branch first checks the type URL of keyData.b. A
        // mismatch throws IllegalArgumentException rather than GeneralSecurityException, with a
        // message such as "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "
        // followed by the URL found.
        switch (this.type) {
            case 18:
                c32 eaxSerialization = d12.a;
                y62 key = keyData.b;
                if (!key.J().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ".concat("AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(key.J()))));
                }
                try {
                    k92 value = key.I();
                    y92 registry = y92.b;
                    ac2 schemas = ac2.c;
                    // Message bytes are parsed with y92.c, and a ya2 parse failure becomes a
                    // GeneralSecurityException that keeps the cause.
                    a62 params = a62.F(value, y92.c);
                    jc_2 parameters = new jc_2();
                    // The builder takes D() of the parsed message, D() of its nested G() value,
                    // and the value mapped from key.H() by d12.a, with f() called before the
                    // mapping is stored, and g() then produces the parameters.
                    parameters.c(params.D());
                    parameters.b(params.G().D());
                    parameters.f();
                    parameters.G = d12.a(key.H());
                    return parameters.g();
                } catch (ya2 e) {
                    throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                }
            case 20:
                c32 xChaChaSerialization = u12.a;
                y62 key2 = keyData.b;
                if (!key2.J().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ".concat("XChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(key2.J()))));
                }
                try {
                    k92 value2 = key2.I();
                    y92 registry2 = y92.b;
                    ac2 schemas2 = ac2.c;
                    c82 params2 = c82.F(value2, y92.c);
                    // A version other than 0 throws GeneralSecurityException directly. Only ya2 is
                    // caught, so this exception is not wrapped a second time.
                    if (params2.D() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    }
                    z02 c = u12.a(key2.H());
                    return new a12(c);
                } catch (ya2 e2) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e2);
                }
            default:
                c32 cmacSerialization = z42.a;
                y62 key3 = keyData.b;
                if (!key3.J().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ".concat("AesCmacProtoSerialization.parseParameters: ".concat(String.valueOf(key3.J()))));
                }
                try {
                    k92 value3 = key3.I();
                    y92 registry3 = y92.b;
                    ac2 schemas3 = ac2.c;
                    j52 params3 = j52.F(value3, y92.c);
                    g42 cmacParams = new g42();
                    // The CMAC builder is filled from the same two parsed fields as the EAX one,
                    // but without the f() step, and c() produces the result.
                    cmacParams.a(params3.D());
                    cmacParams.b(params3.G().D());
                    cmacParams.c = z42.a(key3.H());
                    return cmacParams.c();
                } catch (ya2 e3) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e3);
                }
        }
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A thread without a Looper gets
     * null from myLooper, so the method returns false there.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
