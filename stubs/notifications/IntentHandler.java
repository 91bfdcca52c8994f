package notifications;

import android.content.Intent;

/** Stand-in for Firebase Messaging's notification-open handler: handles nothing. */
public class IntentHandler {

    public static void handleIntent(Intent intent) {
    }
}
