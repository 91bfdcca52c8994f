// Stand-in for Firebase's AnalyticsConnectorRegistrar: no analytics connector is built (events go
// through the FirebaseAnalytics stand-in).
package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        // Gives null here, where Firebase's registrar builds an analytics connector.
        return null;
    }
}
