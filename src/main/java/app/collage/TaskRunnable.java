/*
 * Runnable that bundles a receiver and an argument so that one of several unrelated deferred
 * actions can run later. The index picks the action, payload is cast to that action's receiver
 * type, and data is cast to its argument type. The caller must pair the index with matching
 * objects, since a mismatch fails with ClassCastException when the task runs.
 */
package app.collage;

import android.content.Intent;
import android.util.Log;

import callbacks.ResultCallback;

import experiments.ExperimentException;
import experiments.ExperimentInfo;
import experiments.ExperimentRegistry;

import app.headless.download.HeadlessUtils;

import inappmessaging.ExperimentHelper;
import inappmessaging.MessageStream;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import logging.AppLogger;

import notifications.IntentHandler;

import payloads.ExperimentPayload;

import runtime.Preconditions;

import transport.PendingEvent;
import transport.TransportDispatcher;

// Runs one of several deferred tasks, chosen by index.
public final class TaskRunnable implements Runnable {
    /**
     * 0 delivers a list to a callback, 1 registers an experiment, and 3 handles an intent; any
     * value other than 0 to 3 dispatches a transport event.
     */
    public final int index;
    public final Object payload;
    public final Object data;

    public TaskRunnable(Object payload, int index, Object data) {
        this.index = index;
        this.payload = payload;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskIndex = this.index;
        Object data = this.data;
        Object payload = this.payload;
        switch (taskIndex) {
            case 0:
                // Case 0 hands data, a list, to the callback in payload; both must be non-null.
                ResultCallback resultCallback = (ResultCallback) payload;
                ArrayList arrayList = (ArrayList) data;
                Preconditions.checkNotNull("$callback", resultCallback);
                Preconditions.checkNotNull("$newData", arrayList);
                resultCallback.onResult(arrayList);
                return;
            case 1:
                ExperimentHelper experimentHelper = (ExperimentHelper) payload;
                ExperimentPayload experimentPayload = (ExperimentPayload) data;
                experimentHelper.getClass();
                try {
                    if (false) {
                        throw (ExperimentException) null;
                    }
                    HeadlessUtils.logDebug("Updating active experiment: " + experimentPayload.toString());
                    // The experiment info is built from the payload's id, variant, trigger event,
                    // start time and timeouts. Analytics availability is checked before anything
                    // is registered.
                    ExperimentRegistry registry = experimentHelper.registry;
                    ExperimentInfo experimentInfo = new ExperimentInfo(experimentPayload.getExperimentId(), experimentPayload.getVariantId(), experimentPayload.getTriggerEvent(), new Date(experimentPayload.getStartTimeMillis()), experimentPayload.getTriggerTimeoutMillis(), experimentPayload.getTimeToLiveMillis());
                    registry.ensureAnalyticsAvailable();
                    ExperimentInfo.validateMap(experimentInfo.toStringMap());
                    ArrayList arrayList2 = new ArrayList();
                    HashMap map = experimentInfo.toStringMap();
                    // The trigger event entry is dropped from this map before the info is rebuilt,
                    // so the experiment added to the registry carries no trigger event.
                    map.remove("triggerEvent");
                    arrayList2.add(ExperimentInfo.fromMap(map));
                    registry.addExperiments(arrayList2);
                    return;
                } catch (ExperimentException e) {
                    // Any ExperimentException is logged under the FIAM.Headless tag, and the
                    // experiment is left unregistered.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 2:
                ((MessageStream.Subscriber) payload).getClass();
                throw null;
            case 3:
                IntentHandler intentHandler = (IntentHandler) payload;
                Intent intent = (Intent) data;
                intentHandler.getClass();
                IntentHandler.handleIntent(intent);
                return;
            default:
                // Default case: forwards the pending event's event and state to the dispatcher.
                TransportDispatcher dispatcher = (TransportDispatcher) payload;
                PendingEvent pendingEvent = (PendingEvent) data;
                AppLogger logger = TransportDispatcher.LOGGER;
                dispatcher.getClass();
                dispatcher.dispatch(pendingEvent.event, pendingEvent.state);
                return;
        }
    }
}
