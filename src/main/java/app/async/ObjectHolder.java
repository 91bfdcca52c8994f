/*
 * Pairs two untyped fields whose meaning is fixed by the constructor used, and serves several
 * unrelated interfaces by casting them back. Resources plus a package name serve string lookup by
 * name, a Context lazily yields a volley cache directory, a bitmap pool plus a delegate encoder
 * serve Glide encoding, and two lists collect entries into a result. A session store plus a bundle
 * decide on a session update, and two methods reset state under the lock of the object in second.
 * Each method assumes its matching constructor filled the fields; on a holder built for another
 * use it fails with ClassCastException or NullPointerException.
 */
package app.async;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import adsutil.IndexedCallback;

import app.headless.download.ChunkInfo;
import app.headless.download.SessionException;
import app.headless.download.SessionStore;
import app.headless.download.ValueProvider;

import bitmap.BitmapResource;

import com.github.weltebex.picmarker.R;
import com.google.android.gms.internal.ads.cg2;
import com.google.android.gms.internal.ads.cm1;
import com.google.android.gms.internal.ads.eg2;
import com.google.android.gms.internal.ads.is1;
import com.google.android.gms.internal.ads.jq2;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.rs1;
import com.google.android.gms.internal.ads.s10;
import com.google.android.gms.internal.ads.uq2;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.vq2;
import com.google.android.gms.internal.ads.ww1;
import com.google.android.gms.internal.ads.xt1;
import com.google.android.gms.internal.ads.yq2;
import com.google.android.gms.internal.ads.z40;

import common.Preconditions;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import keys.BundleKeys;

import logging.Logger2;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import pool.BitmapPool;

import states.StateCheck;

/**
 * Holds two objects whose meaning depends on which constructor and which interface method is used.
 */
public final class ObjectHolder implements ResourceEncoder, oc_2, ww1, vq2,
        com.google.android.gms.internal.measurement.i0_2, ValueProvider {

    /**
     * Not final because a() fills it lazily on the first call.
     */
    public Object first;
    public final Object second;

    /**
     * Creates a fresh ll1 and wraps that same instance in an IndexedCallback, so the callback and
     * first share one object.
     */
    public ObjectHolder() {
        this.first = new ll1();
        this.second = new IndexedCallback(17, (ll1) first);
    }

    /**
     * Leaves first null; of the methods here, only registerListener fits this form, since it reads
     * only second.
     */
    public ObjectHolder(z40 objectRequest) {
        this.second = objectRequest;
    }

    public ObjectHolder(Context context, int mode) {
        // Any mode other than 3 stores the package name of a known string resource, so
        // getStringByName looks identifiers up in that package.
        if (mode != 3) {
            Preconditions.checkNotNull(context);
            Resources resources = context.getResources();
            this.first = resources;
            this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
            return;
        }
        // Mode 3 keeps the context for the lazily created cache directory.
        this.second = context;
        this.first = null;
    }

    public ObjectHolder(int initCapacity, int secondCapacity) {
        // A zero capacity gives Collections.emptyList(), which rejects add, so addToPrimary or
        // addToSecondary on that list throws UnsupportedOperationException; nonzero capacities
        // give growable ArrayLists.
        this.first = initCapacity == 0 ? Collections.emptyList() : new ArrayList(initCapacity);
        this.second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity);
    }

    /**
     * Parameter order is the reverse of the fields: the first argument goes to second.
     */
    public ObjectHolder(Object second, Object first) {
        this.second = second;
        this.first = first;
    }

    /**
     * kind is accepted but not stored.
     */
    public ObjectHolder(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Delegates to the encoder held in second.
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    @Override
    public s10 f(com.google.android.gms.internal.measurement.o_2 event) {
        // Works on the object returned by g() rather than on first itself, passes the name held in
        // second and the event to its f, and marks that name TRUE in its map G before returning
        // it.
        s10 f = ((s10) this.first).g();
        String obj = (String) this.second;
        f.f(obj, event);
        ((Map) f.G).put(obj, Boolean.TRUE);
        return f;
    }

    @Override
    public File a() {
        // Built once from the context's cache directory and cached in first, so later calls return
        // the same File; this needs the mode-3 constructor, since second must be a Context.
        if (first == null) {
            first = new File(((Context) second).getCacheDir(), "volley");
        }
        return (File) first;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        // The drawable's bitmap is rewrapped as a BitmapResource backed by the pool in first, and
        // the encoder in second writes that to the file.
        return ((ResourceEncoder) this.second).encode(
                new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first), file,
                options);
    }

    @Override
    public void h(Object obj) {
        lh1 executor = (lh1) this.second;
        // Under the lock of the object in second, clears its d, puts the held kh1 back at the
        // front of its c and calls b() when e equals 1, so these steps happen as one unit.
        synchronized (executor) {
            ((lh1) this.second).d = null;
            ((lh1) this.second).c.addFirst((kh1) this.first);
            if (((lh1) this.second).e == 1) {
                ((lh1) this.second).b();
            }
        }
    }

    @Override
    public Object get() {
        SessionStore sessionStore = (SessionStore) this.first;
        Bundle bundle = (Bundle) this.second;
        Logger2 logger2 = SessionStore.TAG;
        // A missing session_id reads as 0; session 0 and an id not in the store both yield TRUE.
        int i = bundle.getInt("session_id");
        if (i != 0) {
            if (!sessionStore.sessions.containsKey(Integer.valueOf(i))) {
                return Boolean.TRUE;
            }
            ChunkInfo chunkInfo = (ChunkInfo) sessionStore.sessions.get(Integer.valueOf(i));
            // Status 6 on a known session yields FALSE without reading the bundle further.
            if (chunkInfo.slice.status == 6) {
                return Boolean.FALSE;
            }
            List<String> stringArrayList = bundle.getStringArrayList("pack_names");
            // A known session whose bundle lists no pack names is an error, not a TRUE or FALSE
            // answer.
            if (stringArrayList == null || stringArrayList.isEmpty()) {
                throw new SessionException("Session without pack received.");
            }
            // Only the first pack name is checked: its status is read (0 if absent) and TRUE is
            // returned when StateCheck.canTransition rejects moving from the stored status to it,
            // so canTransition returning true gives FALSE.
            int intValue = bundle.getInt(BundleKeys.build("status", stringArrayList.get(0)));
            return Boolean.valueOf(!StateCheck.canTransition(chunkInfo.slice.status, intValue));
        }
        return Boolean.TRUE;
    }

    public String getStringByName(String s) {
        // getIdentifier returns 0 when no string of that name exists in the package, which maps to
        // null rather than to a failed lookup.
        int i = ((Resources) (this.first)).getIdentifier(s, "string", (String) (this.second));
        if (i == 0) {
            return null;
        }
        return ((Resources) (this.first)).getString(i);
    }

    @Override
    public void m(Throwable th) {
        lh1 executor = (lh1) this.second;
        // Clears d under the same lock that h uses, without re-queuing anything.
        synchronized (executor) {
            ((lh1) this.second).d = null;
        }
    }

    @Override
    public xt1 i(int i, uz group, int[] values) {
        is1 initial = yq2.j;
        rs1 builder = new rs1();
        // Builds one uq2 per index from 0 to group.a minus 1, each taking the matching entry of
        // values, so values must hold at least group.a entries; with group.a of 0 the builder gets
        // no entries.
        for (int i2 = 0; i2 < group.a; i2++) {
            String s = (String) this.second;
            jq2 parameters = (jq2) this.first;
            builder.D(new uq2(i, group, i2, parameters, values[i2], s));
        }
        return builder.H();
    }

    public void addToPrimary(cg2 cg2) {
        ((List) first).add(cg2);
    }

    public void addToSecondary(cg2 cg2) {
        ((List) second).add(cg2);
    }

    public void registerListener() {
        // Registers a cm1 wrapping this holder with the z40 held in second; first is not used
        // here.
        cm1 cm1 = new cm1(this);
        ((z40) (this.second)).a(cm1);
    }

    public eg2 buildResult() {
        // Hands both lists to eg2, primary first and secondary second.
        return new eg2((List) first, (List) second);
    }

}
