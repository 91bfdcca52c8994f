package c6;

import android.app.Fragment;
import android.content.IntentSender;

/** Starts the system's delete-consent prompt from the headless fragment (request 10025). */
public final class q_2 {

    public static void l(Fragment fragment, IntentSender sender) throws IntentSender.SendIntentException {
        fragment.startIntentSenderForResult(sender, 10025, null, 0, 0, 0, null);
    }
}
