package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;

import app.base.AppGlobals;
import logging.LogHelper;
import referrer.ReferrerClient;
import referrer.ReferrerResponse;
import referrer.SetupListener;

public final class InstallReferrerListener implements SetupListener {
    /**
     * The constructor stores a ReferrerClient, and the teardown below casts it back to that type.
     */
    public final android.support.v4.media.a_2 installReferrerClient;

    public InstallReferrerListener(ReferrerClient installReferrerClient) {
        this.installReferrerClient = installReferrerClient;
    }

    public final void onSetupFinished(int responseCode) {
        android.support.v4.media.a_2 installReferrerClient = this.installReferrerClient;
        // Only response code 0 reads the referrer; any other code goes straight to teardown.
        if (responseCode == 0) {
            try {
                ReferrerResponse response = installReferrerClient.i();
                // getString returns null when the key is missing, so the logged value can be null.
                String string = ((Bundle)response.bundle).getString("install_referrer");
                ((Bundle)response.bundle).getLong("referrer_click_timestamp_seconds");
                ((Bundle)response.bundle).getLong("install_begin_timestamp_seconds");
                ((Bundle)response.bundle).getBoolean("google_play_instant");
                HashMap hashMap = new HashMap();
                hashMap.put("app_refer", string);
                AnalyticsHolder.AnalyticsLogger.logEvent("app_refer", hashMap);
                // Set only after the event is logged; a RemoteException leaves the flag unset.
                AppGlobals.getPrefs().edit().putBoolean("checkedInstallReferrer", true).apply();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();

            }
        }
        // Close the connection to the referrer service once the result is handled
        ReferrerClient installReferrerClientImpl = (ReferrerClient)installReferrerClient;
        // Teardown runs for every response code, including after a RemoteException.
        installReferrerClientImpl.state = 3;
        if (installReferrerClientImpl.connection != null) {
            LogHelper.log("Unbinding from service.");
            installReferrerClientImpl.context.unbindService(installReferrerClientImpl.connection);
            // Cleared after unbinding so a later teardown does not unbind the same connection
            // twice.
            installReferrerClientImpl.connection = null;
        }
        installReferrerClientImpl.service = null;
    }
}
