/*
 * Runnable that switches on kind. Kind 0, which BitmapSaveTask and SaveOrScheduleTask post to the
 * main handler, casts payload to a Function1 and passes it the success flag, skipping a null
 * callback. Any other kind treats payload as an ib.c_2 and success as a force-refresh flag. It
 * reads an entry under the shared lock ib.c_2.m, picks a follow-up call from the entry's
 * registration status, then hands either the resulting entry or an exception back to that object.
 */
package app.files;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class NotifyOrRegisterTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final boolean success;

    public NotifyOrRegisterTask(int kind, Object payload, boolean success) {
        this.kind = kind;
        this.payload = payload;
        this.success = success;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The boolean is boxed when passed to invoke.
            case 0: {
                Function1 callback = (Function1) this.payload;
                if (callback != null) {
                    callback.invoke(this.success);
                }
                return;
            }
            default: {
                ib.c_2 installationsController = (ib.c_2) this.payload;
                boolean forceRefresh = this.success;
                Object lock = ib.c_2.m;
                kb.a_2 prefsEntry;
                // The entry is read while holding the class-wide lock m. The object from t1.g_2.e
                // is released in finally, so j() runs even when c() throws; when that object is
                // null, the release is skipped.
                synchronized (ib.c_2.m) {
                    n9.e_2 firebaseApp = installationsController.a;
                    firebaseApp.a();
                    t1.g_2 wakeLock = t1.g_2.e(firebaseApp.a);
                    try {
                        prefsEntry = installationsController.c.c();
                    } finally {
                        if (wakeLock != null) {
                            wakeLock.j();
                        }
                    }
                }
                try {
                    kb.a_2 installationEntry = null;
                    // REGISTER_ERROR and UNREGISTERED entries go through i(). Otherwise e() runs
                    // only when forceRefresh is set or d.b(entry) returns true; if neither holds,
                    // the task returns without any further call.
                    if (prefsEntry.f() == kb.c_2.a_2.REGISTER_ERROR
                            || prefsEntry.f() == kb.c_2.a_2.UNREGISTERED) {
                        installationEntry = installationsController.i(prefsEntry);
                    } else if (forceRefresh || installationsController.d.b(prefsEntry)) {
                        installationEntry = installationsController.e(prefsEntry);
                    } else {
                        return;
                    }
                    // f receives the new entry and m receives both the old and new entries; a
                    // REGISTERED result also passes its field b to l.
                    installationsController.f(installationEntry);
                    installationsController.m(prefsEntry, installationEntry);
                    if (installationEntry.f() == kb.c_2.a_2.REGISTERED) {
                        installationsController.l(installationEntry.b);
                    }
                    // A REGISTER_ERROR result ends with j given a new ib.e_2. NOT_GENERATED or
                    // ATTEMPT_MIGRATION ends with j given an IOException, and any other status
                    // goes to k.
                    if (installationEntry.f() == kb.c_2.a_2.REGISTER_ERROR) {
                        installationsController.j(new ib.e_2());
                        return;
                    }
                    kb.c_2.a_2 currentRegistrationStatus = installationEntry.c;
                    if (currentRegistrationStatus == kb.c_2.a_2.NOT_GENERATED || currentRegistrationStatus == kb.c_2.a_2.ATTEMPT_MIGRATION) {
                        installationsController.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        installationsController.k(installationEntry);
                    }
                } catch (ib.e_2 e) {
                    installationsController.j(e);
                }
            }
        }
    }
}
