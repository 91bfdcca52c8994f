/*
 * A callback with several roles, where each entry point casts the two Object fields to its own
 * types, so callers must pass constructor arguments that match the method that will run. As a
 * purchases listener it records in-app purchases and hands both lists to PurchaseManager. As a
 * success listener it publishes a click event, and as a critical section it records dropped-event
 * counts. As a continuation it removes a cache key. The run method, switched by mode, either
 * stores a campaign response or logs and dispatches a click.
 */
package app.billing;

import app.actions.Action;
import app.async.PurchasesResponseListener;
import app.campaigns.CampaignsResponse;
import app.common.Cache;
import app.events.EventMessage;
import app.events.EventType;
import app.events.Messages;
import app.handlers.CampaignCache;
import app.handlers.EventDispatcher;
import app.handlers.EventSender;
import app.handlers.Session;
import app.handlers.TaskCompletionListener;
import app.listeners.ClickEventLogger;
import app.metrics.DroppedEvent;
import app.model.InAppMessage;
import app.runnables.DispatchRunnable;
import app.runtime.Preconditions;
import app.runtime.ValueRef;
import app.sync.SyncGuard;
import app.tasks.Continuation;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.upload.Reporter;

import com.android.billingclient.api.BillingResult;
import com.google.protobuf.v_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PurchaseSyncCallback implements PurchasesResponseListener,
        SyncGuard.CriticalSection, Action, SuccessListener, Continuation {
    /**
     * Read only by run: 2 stores a campaign response, and any other value handles a click.
     */
    public final int mode;
    /**
     * Holds a different object for each use: a ValueRef of in-app purchases, an EventSender, a
     * Reporter, a Cache, a CampaignCache or a Session.
     */
    public final Object inAppHolder;
    /**
     * Paired with inAppHolder: the subscription ValueRef, a message, a count map, a cache key, a
     * campaign response or a request.
     */
    public final Object subHolder;

    public PurchaseSyncCallback(Object inAppHolder, int mode, Object subHolder) {
        this.mode = mode;
        this.inAppHolder = inAppHolder;
        this.subHolder = subHolder;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List purchases) {
        ValueRef inAppPurchases = (ValueRef) this.inAppHolder;
        ValueRef subPurchases = (ValueRef) this.subHolder;

        Preconditions.checkNotNullParameter("$inAppPurchases", inAppPurchases);
        Preconditions.checkNotNullParameter("$subPurchases", subPurchases);
        Preconditions.checkNotNullParameter("billingResult", billingResult);
        Preconditions.checkNotNullParameter("purchases", purchases);

        // On a non-zero code nothing is stored. If the other reply then finds this holder unset,
        // it returns too, and the stored pro state stays as it was.
        if (billingResult.a == 0) {
            // Stored before reading, so if the subscription reply came first, both lists are now
            // set.
            inAppPurchases.value = purchases;
            List a = (List) subPurchases.value;
            List b = (List) inAppPurchases.value;
            PurchaseManager.handlePurchases(a, b);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        EventSender sender;
        InAppMessage message;
        String tag;

        // Here inAppHolder is the sender and subHolder the message, as PurchasesResultCallback.run
        // builds it with mode 4. The value is the id the installations task delivered.
        sender = (EventSender) this.inAppHolder;
        message = (InAppMessage) this.subHolder;
        tag = (String) value;

        HashMap data = EventSender.headers;
        EventType eventType = EventType.CLICK_EVENT_TYPE;
        v_2.a_2 clickMsg = sender.buildMessage(message, tag);
        clickMsg.u();
        // The event type is set to a click on the builder's message before it is built and
        // serialised for publishing.
        EventMessage.setEventType((EventMessage) clickMsg.E, eventType);
        EventMessage built = (EventMessage) clickMsg.r();
        byte[] rawBytes = built.l();
        ((TaskCompletionListener) sender.transport).publish(rawBytes);
    }

    @Override
    public final Object execute() {
        Reporter rep = (Reporter) this.inAppHolder;
        Map m = (Map) this.subHolder;
        Iterator it = m.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each value must be an Integer, or the cast throws. The count is widened to long for
            // recordDroppedEvent.
            long count = ((Integer) entry.getValue()).intValue();
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            rep.healthStore.recordDroppedEvent(count, reason, key);
        }
        // The critical section has no result of its own.
        return null;
    }

    @Override
    public final Object then(Task task) {
        Cache cache = (Cache) this.inAppHolder;
        String key = (String) this.subHolder;
        // Locks on the cache itself, so this removal is ordered with other code synchronised on
        // the same object. The task passes through unchanged.
        synchronized (cache) {
            cache.entries.remove(key);
            return task;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 2:
                ((CampaignCache) this.inAppHolder).cachedResponse = (CampaignsResponse) this.subHolder;
                return;
            default: {
                Session session = (Session) this.inAppHolder;
                Messages.Request request = (Messages.Request) this.subHolder;

                EventSender sender = session.sender;
                InAppMessage message = session.message;
                // Test messages skip the click log, but the listeners below are still notified.
                boolean validImpression = !message.metadata.isTestMessage;
                if (validImpression) {
                    TaskImpl installIdsTask = sender.installations.getId();
                    ClickEventLogger action = new ClickEventLogger(sender, message, request);
                    // The click is logged only after the installation id arrives, on the sender's
                    // executor.
                    installIdsTask.addOnSuccessListener(sender.executor, action);
                }

                EventDispatcher dispatcher = sender.dispatcher;
                // Each listener gets its own DispatchRunnable on the dispatcher's executor, so
                // none of them runs on this thread.
                Iterator iter = dispatcher.listeners.values().iterator();
                while (iter.hasNext()) {
                    EventDispatcher.Listener listener = (EventDispatcher.Listener) iter.next();
                    Runnable task = new DispatchRunnable(listener, message, request, 2);
                    dispatcher.executor.execute(task);
                }
                return;
            }
        }
    }
}
