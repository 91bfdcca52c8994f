/*
 * Packs several unrelated callbacks into one class: the int kind picks the behaviour, and the
 * untyped slots primary and secondary hold its state, cast to whatever that kind needs. The
 * constructors fill the slots per kind; kind 1 caches text read from a RemoteTextSource, kind 4
 * buffers Base64 output that toString reads, and kind 5 keeps a success and a failure target. h
 * and m switch on kind, sending 5, 6 and 7 to their own branches and any other kind to a path that
 * locks on the t31 in secondary.
 */
package app.registry;

import app.crash.RemoteTextSource;
import app.crash.SignalHelpers;
import app.crash.SwitchRunnable;

import android.content.Context;
import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.view.View;

import app.decode.MultiCallback;

import app.headless.download.ChunkInfo;
import app.headless.download.ValueProvider;
import app.headless.download.SessionStore;

import logging.Logger2;

import com.google.android.gms.internal.ads.ci0;
import com.google.android.gms.internal.ads.di0;
import com.google.android.gms.internal.ads.dq2;
import com.google.android.gms.internal.ads.ei0;
import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.fj2;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.i41;
import com.google.android.gms.internal.ads.j11;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.nj2;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.rg2;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.t31;
import com.google.android.gms.internal.ads.t60;
import com.google.android.gms.internal.ads.tf1;
import com.google.android.gms.internal.ads.us1;
import com.google.android.gms.internal.ads.ww1;
import com.google.android.gms.internal.ads.xt1;
import com.google.android.gms.internal.ads.yw1;

import app.adsinternal.UtilityHolder;
import app.adsinternal.ContextTask;
import app.adsinternal.AdUtilities;

import app.adsutil.StringAction;
import app.adsutil.AdsLog;
import app.adsutil.ResultCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.media.EventBatch;

import app.async.TaskRunnable;

import app.key.ClassTripleKey;

import app.modules.ModuleManager;

import app.handlers.TypedHandler;

import app.concurrent.PendingValue;

import app.collection.CompactMap;

public final class MultiTypeHandler implements StringAction, TypedHandler, ww1, gr0, nq0, ValueProvider {
    // Selects which of the bundled behaviours this instance carries out.
    public final int kind;
    /**
     * The runtime types of both slots depend on kind and on which constructor ran, so every use
     * casts them.
     */
    public Object primary;
    public Object secondary;

    public MultiTypeHandler(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The text is fetched once, here; if getText throws RemoteException the error is logged and
     * primary stays null, so toString for kind 1 then returns null.
     */
    public MultiTypeHandler(RemoteTextSource remoteTextSource) {
        this.kind = 1;
        this.secondary = remoteTextSource;
        String text = null;
        try {
            text = remoteTextSource.getText();
        } catch (RemoteException e) {
            AdsLog.e("", e);
        }
        this.primary = text;
    }

    /**
     * Same slots as the first constructor but with secondary passed first, so argument order
     * matters when choosing between them.
     */
    public MultiTypeHandler(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 4 gets a 4096-byte buffer with a Base64 stream writing into it, kind 14 gets two
     * AtomicIntegers, kind 12 leaves both slots null, and any other kind gets an AtomicReference
     * and a CompactMap, the layout putList relies on.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 12) {
                if (kind != 14) {
                    this.primary = new AtomicReference();
                    this.secondary = new CompactMap();
                    return;
                } else {
                    this.primary = new AtomicInteger();
                    this.secondary = new AtomicInteger();
                    return;
                }
            }
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        this.primary = byteArrayOutputStream;
        this.secondary = new Base64OutputStream(byteArrayOutputStream, 10);
    }

    public MultiTypeHandler(xt1 source, int[] indices) {
        this.kind = 9;
        this.primary = us1.x(source);
        this.secondary = indices;
    }

    /**
     * Kind 5: h forwards results to the success target, and m calls the failure target.
     */
    public MultiTypeHandler(t60 successTarget, s60 failureTarget) {
        this.kind = 5;
        this.primary = successTarget;
        this.secondary = failureTarget;
    }

    /**
     * Requires secondary to be a CompactMap; the key holds the three classes in argument order,
     * and the lock on the map serializes concurrent puts.
     */
    public final void putList(Class cls, Class cls2, Class cls3, List list) {
        synchronized ((CompactMap) this.secondary) {
            ((CompactMap) this.secondary).put(new ClassTripleKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Expects a SessionStore in primary and a list of names in secondary, and keeps, per listed
     * name, the session with the highest sessionId. An absent entry counts as -1, so sessions with
     * ids 3 then 7 for name "a" keep 7, and listed names with no session are absent from the
     * result.
     */
    @Override
    public final Object get() {
        SessionStore sessionStore = (SessionStore) this.primary;
        List list = (List) this.secondary;
        Logger2 logger2 = SessionStore.TAG;
        HashMap newest = new HashMap();
        for (ChunkInfo chunkInfo : (Collection<ChunkInfo>) sessionStore.sessions.values()) {
            String name = chunkInfo.slice.name;
            if (list.contains(name)) {
                ChunkInfo chunkInfo2 = (ChunkInfo) newest.get(name);
                if ((chunkInfo2 == null ? -1 : chunkInfo2.sessionId) < chunkInfo.sessionId) {
                    newest.put(name, chunkInfo);
                }
            }
        }
        return newest;
    }

    @Override
    public final void d(Object obj) {
        ((fj2) obj).i((rg2) this.secondary);
    }

    @Override
    public final void h(Object obj) {
        // The success path; kinds 5, 6 and 7 have dedicated branches and every other kind takes
        // the synchronized default.
        switch (this.kind) {
            case 5:
                ((t60) this.primary).d(obj);
                return;
            case 6:
                ci0 result = (ci0) obj;
                List list = result.a;
                ww1 callback = (ww1) this.primary;
                fi0 handler = (fi0) this.secondary;
                // With a non-empty list, the future is folded over each pending value in list
                // order through yw1.m with di0 and yw1.r with ei0, all on handler.a, and
                // MultiCallback is attached to the final result; a null or empty list instead runs
                // a TaskRunnable for the callback on handler.a.
                if (list != null && !list.isEmpty()) {
                    PendingValue future = yw1.o(null);
                    for (PendingValue pending : (List<PendingValue>) list) {
                        future = yw1.r(yw1.m(future, Throwable.class, new di0(0, callback), handler.a), new ei0(handler, callback, pending), handler.a);
                    }
                    yw1.v(future, new MultiCallback(handler, callback, 5), handler.a);
                    return;
                }
                handler.a.execute(new TaskRunnable(6, callback));
                return;
            case 7:
                int marker = kp0.G;
                ((kp0) this.secondary).t((View) this.primary, (j11) obj);
                return;
            default:
                // Under the lock, records the result against primary, then takes at most one next
                // item from h and passes it to b.
                synchronized (((t31) this.secondary)) {
                    ((t31) this.secondary).h.c((i41) obj, (tf1) this.primary);
                    tf1 next = ((t31) this.secondary).h.a();
                    if (next != null) {
                        ((t31) this.secondary).b(next);
                    }
                }
                return;
        }
    }

    /**
     * Starts a ContextTask built from the context in primary, the string in secondary and the
     * argument, and reports SUCCESS without waiting for it.
     */
    @Override
    public final ResultCode run(String str) {
        UtilityHolder holder = AdUtilities.holder;
        AdUtilities utilities = ModuleManager.INSTANCE.utilities;
        new ContextTask((Context) this.primary, (String) this.secondary, str, null).start();
        return ResultCode.SUCCESS;
    }

    @Override
    public final void l(Object obj, dq2 flags) {
        ((fj2) obj).j((ru) this.secondary, new EventBatch(flags, ((nj2) this.primary).e));
    }

    /**
     * The failure path; kind 5 tells the failure target, kind 6 forwards the error to the callback
     * and then runs a SwitchRunnable for the handler on l60.f, and kind 7 reports the error only
     * while the so.a5 flag reads true.
     */
    @Override
    public final void m(Throwable th) {
        switch (this.kind) {
            case 5:
                ((s60) this.secondary).a();
                return;
            case 6:
                ((ww1) this.primary).m(th);
                l60.f.execute(new SwitchRunnable(7, (fi0) this.secondary));
                return;
            case 7:
                if (((Boolean) SignalHelpers.DEFAULT_INSTANCE.tertiaryHelper.a(so.a5)).booleanValue()) {
                    ModuleManager.INSTANCE.reporter.report("omid native display exp", th);
                    return;
                }
                return;
            default:
                // Under the lock, marks primary through h.b, then drains every queued item when
                // primary.v0 is set, or passes on at most one otherwise.
                synchronized (((t31) this.secondary)) {
                    ((t31) this.secondary).h.b((tf1) this.primary);
                    tf1 next = ((t31) this.secondary).h.a();
                    if (((tf1) this.primary).v0) {
                        while (next != null) {
                            ((t31) this.secondary).b(next);
                            next = ((t31) this.secondary).h.a();
                        }
                        return;
                    } else if (next != null) {
                        ((t31) this.secondary).b(next);
                        return;
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return (String) this.primary;
            // Closing the Base64 stream first flushes its last encoded bytes into the buffer; only
            // then does the buffer's text hold the full encoding.
            case 4:
                try {
                    ((Base64OutputStream) this.secondary).close();
                } catch (IOException e) {
                    AdsLog.e("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.primary).close();
                    return ((ByteArrayOutputStream) this.primary).toString();
                } catch (IOException e2) {
                    AdsLog.e("HashManager: Unable to convert to Base64.", e2);
                    return "";
                } finally {
                    // Runs on both the success and the failure return, so afterwards both slots
                    // are null.
                    this.primary = null;
                    this.secondary = null;
                }
            default:
                return super.toString();
        }
    }
}
