/*
 * A callback with several roles, where each entry point casts the three Object fields to its own
 * types, so constructor arguments must match the method that will run. As a product details
 * listener it stores subscription details and posts them with the in-app details already held. As
 * a deferred handler it registers a named component once and hands over names collected earlier.
 * As a continuation chosen by mode, it either opens a connection prepared with two installation
 * results, or, when fetched config differs from the previous fetch, runs a fetch and activation
 * and then a realtime step.
 */
package app.billing;

import app.async.PurchaseProcessor;
import app.common.ConfigActivator;
import app.common.FetchJob;
import app.configfetch.ConfigFetcher;
import app.connector.Component;
import app.handlers.ComponentState;
import app.handlers.RealtimeContinuation;
import app.inject.Deferred;
import app.inject.Provider;
import app.installations.InstallationToken;
import app.remoteconfig.ConfigException;
import app.remoteconfig.ConfigRealtime;
import app.runtime.Preconditions;
import app.runtime.ValueRef;
import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.Tasks;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class ResultDispatcher implements PurchaseProcessor, Deferred.Handler, Continuation {
    /**
     * Read only by then: 2 compares and activates config, and any other value opens the
     * connection. queryProducts passes 0 for the product details use, which never reads this
     * field.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultDispatcher(Object sub, Object inApp, Object callback, int mode) {
        this.mode = mode;
        this.first = sub;
        this.second = inApp;
        this.third = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        ValueRef sub = (ValueRef) this.first;
        ValueRef inApp = (ValueRef) this.second;
        ResultCallback callback = (ResultCallback) this.third;

        Preconditions.checkNotNullParameter("$sub", sub);
        Preconditions.checkNotNullParameter("$inApp", inApp);
        Preconditions.checkNotNullParameter("$callback", callback);
        Preconditions.checkNotNullParameter("billingResult", billingResult);
        Preconditions.checkNotNullParameter("productDetailsList", productDetailsList);

        // Stored first, so an in-app reply arriving later includes these details.
        sub.value = productDetailsList;
        // If the in-app id was given and its query is still running, inApp.value may be unset and
        // only subscription rows are posted. The in-app reply posts again later.
        PurchaseManager.postProductResults(callback, (List) productDetailsList, (List) inApp.value);
    }

    @Override
    public final void handle(Provider provider) {
        ComponentState.Slot slot = (ComponentState.Slot) this.first;
        String name = (String) this.second;
        Component.Options options = (Component.Options) this.third;

        // A slot that is already marked ready is left alone, so a repeated call does not register
        // again.
        if (slot.state == ComponentState.Slot.READY) {
            return;
        }
        Component component = (Component) provider.get();
        Component.Handle result = component.register(name, options);
        // The handle is stored on the slot before the pending names are handed over below.
        slot.state = result;

        // names collected before the handle existed are handed over once
        synchronized (slot) {
            if (!slot.pending.isEmpty()) {
                result.registerNames(slot.pending);
                // Replaced with a new set instead of cleared, so this code never empties the set
                // it passed to registerNames.
                slot.pending = new HashSet();
            }
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            default: {
                com.google.firebase.remoteconfig.internal.e_2 client =
                        (com.google.firebase.remoteconfig.internal.e_2) this.first;
                Task installTokenTask = (Task) this.second;
                Task installIdTask = (Task) this.third;
                int[] values = com.google.firebase.remoteconfig.internal.e_2.p;

                // Each failed task becomes a failed Task carrying a ConfigException with the
                // cause, and no connection is opened.
                if (!installTokenTask.isSuccessful()) {
                    ConfigException exception = new ConfigException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            installTokenTask.getException());
                    return Tasks.forException(exception);
                }
                // The token is checked before the id, so when both fail, only the token error is
                // reported.
                if (!installIdTask.isSuccessful()) {
                    ConfigException exception = new ConfigException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            installIdTask.getException());
                    return Tasks.forException(exception);
                }

                HttpURLConnection connection;
                // Opening and preparing the connection share one try block, so an IOException from
                // either step becomes a failed task.
                try {
                    connection = (HttpURLConnection) client.c().openConnection();
                    InstallationToken token = (InstallationToken) installTokenTask.getResult();
                    String authToken = token.getToken();
                    String installId = (String) installIdTask.getResult();
                    client.j(connection, installId, authToken);
                } catch (IOException e) {
                    ConfigException exception = new ConfigException(
                            "Failed to open HTTP stream connection", e);
                    return Tasks.forException(exception);
                }
                // On success the prepared connection is the result passed to the next step.
                return Tasks.forResult(connection);
            }
            case 2: {
                ConfigRealtime realtime = (ConfigRealtime) this.first;
                Task currentConfigTask = (Task) this.second;
                Task previousConfigTask = (Task) this.third;

                // A failed or empty current fetch gives false, and nothing is activated.
                if (!currentConfigTask.isSuccessful() || currentConfigTask.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }

                com.google.firebase.remoteconfig.internal.b_2 currentResult =
                        (com.google.firebase.remoteconfig.internal.b_2) currentConfigTask.getResult();
                // A failed previous task does not block activation. Only a successful previous
                // result whose c value equals the current one does.
                if (previousConfigTask.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.b_2 previousResult =
                            (com.google.firebase.remoteconfig.internal.b_2) previousConfigTask.getResult();
                    // Example: if both fetches returned results with equal c values, the result is
                    // false and nothing is activated.
                    if (previousResult != null && currentResult.c.equals(previousResult.c)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }

                ConfigFetcher fetcher = realtime.fetcher;
                FetchJob fetchJob = new FetchJob(fetcher, 1, currentResult);
                Executor executor = fetcher.executor;
                // FetchJob runs on the fetcher's executor, and ConfigActivator runs on the same
                // executor only if FetchJob succeeded.
                Task activateTask = Tasks.call(fetchJob, executor)
                        .onSuccessTask(executor, new ConfigActivator(fetcher, currentResult));

                RealtimeContinuation continuation = new RealtimeContinuation(realtime);
                // The realtime step runs on the realtime executor after activation finishes,
                // whether activation succeeded or failed.
                return activateTask.continueWithTask(realtime.executor, continuation);
            }
        }
    }
}
