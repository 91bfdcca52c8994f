/*
 * A callback with three roles, where each entry point casts the two Object fields to its own
 * types. As a purchases listener it stores subscription purchases and passes both lists to
 * PurchaseManager.handlePurchases. As a success listener it publishes an impression event. The run
 * method, switched by mode, either logs an impression and notifies subscribers or caches an
 * impression list.
 */
package app.billing;

import app.actions.Action;
import app.async.PurchasesResponseListener;
import app.campaigns.ImpressionList;
import app.events.EventMessage;
import app.events.EventType;
import app.handlers.DispatchTask;
import app.handlers.EventDispatcher;
import app.handlers.EventSender;
import app.handlers.ImpressionStore;
import app.handlers.Session;
import app.handlers.TaskCompletionListener;
import app.model.InAppMessage;
import app.model.Trigger;
import app.runtime.Preconditions;
import app.runtime.ValueRef;
import app.tasks.SuccessListener;
import app.tasks.TaskImpl;

import com.android.billingclient.api.BillingResult;
import com.google.protobuf.v_2;

import id.Maybe;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PurchasesResultCallback implements PurchasesResponseListener,
        Action, SuccessListener {
    /**
     * Read only by run: 1 handles an impression for a session, and any other value caches
     * impressions.
     */
    public final int mode;
    public final Object subHolder;
    public final Object inAppHolder;

    public PurchasesResultCallback(Object subHolder, int mode, Object inAppHolder) {
        this.mode = mode;
        this.subHolder = subHolder;
        this.inAppHolder = inAppHolder;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List purchases) {
        ValueRef subPurchases = (ValueRef) this.subHolder;
        ValueRef inAppPurchases = (ValueRef) this.inAppHolder;

        Preconditions.checkNotNullParameter("$subPurchases", subPurchases);
        Preconditions.checkNotNullParameter("$inAppPurchases", inAppPurchases);
        Preconditions.checkNotNullParameter("billingResult", billingResult);
        Preconditions.checkNotNullParameter("purchases", purchases);

        // A failed query stores nothing, so handlePurchases from the other reply then finds this
        // list unset and returns.
        if (billingResult.a == 0) {
            // Stored before reading, so if the in-app reply came first, both lists are now set.
            subPurchases.value = purchases;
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

        // subHolder is the EventSender and inAppHolder the message. The value is the installation
        // id passed on success.
        sender = (EventSender) this.subHolder;
        message = (InAppMessage) this.inAppHolder;
        tag = (String) value;

        HashMap headers = EventSender.headers;
        EventType type = EventType.IMPRESSION_EVENT_TYPE;
        v_2.a_2 messageBuilder = sender.buildMessage(message, tag);
        messageBuilder.u();
        // The event type is set to an impression before the message is built and serialised for
        // publishing.
        EventMessage.setEventType((EventMessage) messageBuilder.E, type);
        byte[] bytes = ((EventMessage) messageBuilder.r()).l();
        ((TaskCompletionListener) sender.transport).publish(bytes);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                Session session = (Session) this.subHolder;
                Trigger trigger = (Trigger) this.inAppHolder;

                EventSender sender = session.sender;
                InAppMessage message = session.message;
                // Test messages are neither logged nor sent, but subscribers still receive the
                // trigger.
                boolean validImpression = !message.metadata.isTestMessage;
                if (validImpression) {
                    TaskImpl installIdsTask = sender.installations.getId();
                    // Registered as a success listener, so PurchaseSyncCallback.onSuccess runs
                    // with the installation id and publishes an event for this message.
                    PurchaseSyncCallback promise = new PurchaseSyncCallback(sender, 4, message);
                    installIdsTask.addOnSuccessListener(sender.executor, promise);
                    // Sent right away, without waiting for the id task above.
                    sender.send(message, "fiam_action", true);
                }

                EventDispatcher dispatcher = sender.dispatcher;
                // Each subscriber gets its own DispatchTask on the dispatcher's executor, carrying
                // the message and its trigger.
                Iterator iter = dispatcher.subscribers.values().iterator();
                while (iter.hasNext()) {
                    EventDispatcher.Subscriber sub = (EventDispatcher.Subscriber) iter.next();
                    Runnable cmd = new DispatchTask(sub, message, trigger);
                    dispatcher.executor.execute(cmd);
                }
                return;
            }
            default: {
                ImpressionStore store = (ImpressionStore) this.subHolder;
                ImpressionList impressions = (ImpressionList) this.inAppHolder;
                ImpressionList empty = ImpressionStore.EMPTY;
                // Replaces any earlier cached impressions with the new list.
                store.cachedImpressions = Maybe.just(impressions);
                return;
            }
        }
    }
}
