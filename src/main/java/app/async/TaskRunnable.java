/*
 * Runs one of many short jobs, chosen by the kind given to the constructor, and casts target to
 * the type that job needs. The two fields are final, so the jobs share no state inside this class;
 * each acts only on its target or on singletons such as ModuleManager.INSTANCE and
 * SignalHelpers.DEFAULT_INSTANCE. The jobs include failing a billing task, dispatching an event,
 * recording an exception, binding to and unbinding from a service, clearing a cache and
 * registering a measurement trigger.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.a71;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.bx0;
import com.google.android.gms.internal.ads.c70;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.f61;
import com.google.android.gms.internal.ads.ff0;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.iu0;
import com.google.android.gms.internal.ads.mp;
import com.google.android.gms.internal.ads.od0;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.vp1;
import com.google.android.gms.internal.ads.wp1;
import com.google.android.gms.internal.ads.ww1;
import com.google.android.gms.internal.ads.xd1;
import com.google.android.gms.internal.ads.xu0;
import com.google.android.gms.internal.ads.z90;

import app.crash.SignalHelpers;
import util.PendingEvent;
import browser.PackageResolver;
import measurement.TriggerRegistrar;
import measurement.TriggerRunnable;
import core.ModuleManager;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 2 and any kind above 13 fall to default, which expects a TriggerRegistrar; a
        // mismatched kind and target fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                BillingTask task = (BillingTask) this.target;
                BillingClientImpl client = task.client;
                // Fails the billing setup: state goes to 0, code 24 is logged with b_2.l, and the
                // task receives that same result.
                client.setState(0);
                com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2.l;
                client.logResult(24, 6, errorResult);
                task.deliverResult(errorResult);
                return;
            }
            case 1: {
                PendingEvent event = (PendingEvent) this.target;
                event.getClass();
                // Only event.payload is passed on; getClass first throws NullPointerException for
                // a null target.
                ModuleManager.INSTANCE.eventDispatcher.dispatch(event.payload);
                return;
            }
            case 11: {
                fo key = so.Y9;
                qo helperF = SignalHelpers.DEFAULT_INSTANCE.tertiaryHelper;
                // Flag Y9 picks both the recording method and its label: true records the
                // Throwable unsampled, false records it sampled.
                boolean logUnsampled = ((Boolean) helperF.a(key)).booleanValue();
                Throwable e = (Throwable) this.target;
                ModuleManager mgr = ModuleManager.INSTANCE;
                if (logUnsampled) {
                    mgr.logger.recordUnsampledException("TopicsSignalUnsampled.fetchTopicsSignal", e);
                } else {
                    mgr.logger.recordSampledException("TopicsSignal.fetchTopicsSignal", e);
                }
                return;
            }
            case 7: {
                ((z90) this.target).destroy();
                return;
            }
            case 12: {
                ((xd1) this.target).P4(5);
                return;
            }
            case 3: {
                b70 helper = (b70) this.target;
                c70 listener = helper.S;
                // Nothing runs when S is null; otherwise e() and then i() are called on it, in
                // that order.
                if (listener != null) {
                    ((e70) listener).e();
                    ((e70) helper.S).i();
                }
                return;
            }
            case 4: {
                // Bind to the custom tabs service once
                od0 m = (od0) this.target;
                m.getClass();
                ModuleManager mgr = ModuleManager.INSTANCE;
                mp connector = mgr.customTabs;
                Context ctx = m.D;
                xu0 settings = m.Q;
                // getAndSet(true) lets only the first run continue. The flag stays true afterward,
                // so a later run returns here even if this one bound nothing because ctx was null
                // or no package was found.
                if (connector.b.getAndSet(true)) {
                    return;
                }
                connector.c = ctx;
                connector.d = settings;
                // An existing f or a null ctx stops here, after c and d have already been stored.
                if (connector.f != null || ctx == null) {
                    return;
                }
                String pkgName = PackageResolver.findPackage(ctx);
                if (pkgName != null) {
                    connector.a = ctx.getApplicationContext();
                    Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                    if (!TextUtils.isEmpty(pkgName)) {
                        intent.setPackage(pkgName);
                    }
                    // connector itself is the ServiceConnection handed to bindService, and its
                    // application context was stored in a just before.
                    ctx.bindService(intent, connector, 33);
                }
                return;
            }
            case 5: {
                ((ff0) this.target).D.d.a();
                return;
            }
            case 6: {
                bx0 appInfo = new bx0(3);
                ww1 renderer = (ww1) this.target;
                renderer.m(appInfo);
                return;
            }
            case 8: {
                ((iu0) this.target).b();
                return;
            }
            case 9: {
                f61 cache = (f61) this.target;
                // All four collections are cleared and i, j and g run under one lock on cache, so
                // other code synchronized on cache sees the state either before or after the whole
                // reset.
                synchronized (cache) {
                    cache.b.clear();
                    cache.a.clear();
                    cache.e.clear();
                    cache.d.clear();
                    cache.i();
                    cache.j();
                    cache.g();
                }
                return;
            }
            case 10: {
                a71 pacer = (a71) this.target;
                pacer.H.d.b.u();
                return;
            }
            case 13: {
                wp1 disconnector = (wp1) this.target;
                // Only a non-null j leads to the unbind. j is set to null below, so a repeated run
                // does nothing. f, j and i are reset, and e is cleared under its own lock.
                if (disconnector.j != null) {
                    disconnector.c.c("Unbind from service.");
                    Context ctx = disconnector.b;
                    vp1 conn = disconnector.i;
                    ctx.unbindService(conn);
                    disconnector.f = false;
                    disconnector.j = null;
                    disconnector.i = null;
                    synchronized (disconnector.e) {
                        disconnector.e.clear();
                    }
                }
                return;
            }
            default: {
                TriggerRegistrar registrar = (TriggerRegistrar) this.target;
                // Each check call runs before its field is used, and state is initialized before
                // its eligibility is read.
                TriggerRegistrar.checkState(registrar.state);
                registrar.state.ensureInitialized();
                // An eligibility of 1 starts a new thread running TriggerRunnable with source and
                // 1; any other value only logs that the app is not eligible.
                if (registrar.state.getEligibility() == 1L) {
                    TriggerRegistrar.checkSource(registrar.source);
                    new Thread(new TriggerRunnable(registrar.source, 1)).start();
                } else {
                    TriggerRegistrar.checkResult(registrar.triggerResult);
                    registrar.triggerResult.logger.log("registerTrigger called but app not eligible");
                }
                return;
            }
        }
    }
}
