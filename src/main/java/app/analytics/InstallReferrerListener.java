package app.analytics;

import android.os.RemoteException;

import java.util.HashMap;

import app.base.AppGlobals;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient installReferrerClient;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient) {
        this.installReferrerClient = installReferrerClient;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient installReferrerClient = this.installReferrerClient;
        // Only response code 0 reads the referrer; any other code goes straight to teardown.
        if (responseCode == 0) {
            try {
                ReferrerDetails response = installReferrerClient.getInstallReferrer();
                // getInstallReferrer returns null when the key is missing, so the logged value can be null.
                String referrer = response.getInstallReferrer();
                response.getReferrerClickTimestampSeconds();
                response.getInstallBeginTimestampSeconds();
                response.getGooglePlayInstantParam();
                HashMap params = new HashMap();
                params.put("app_refer", referrer);
                AnalyticsHolder.AnalyticsLogger.logEvent("app_refer", params);
                // Set only after the event is logged; a RemoteException leaves the flag unset.
                AppGlobals.getPrefs().edit().putBoolean("checkedInstallReferrer", true).apply();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();

            }
        }
        // Close the connection to the referrer service once the result is handled; this runs for
        // every response code, including after a RemoteException.
        installReferrerClient.endConnection();
    }
}
