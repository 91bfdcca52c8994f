/*
 * Launches the IntentSender for a result through the fragment, with no fill-in intent, flags or
 * options. The answer comes back to that fragment's onActivityResult under request 10025.
 */
package app.files;

import android.app.Fragment;
import android.content.IntentSender;

/** Starts the system's delete-consent prompt from the headless fragment (request 10025). */
public final class DeleteConsentPrompt {

    public static void start(Fragment fragment, IntentSender sender) throws IntentSender.SendIntentException {
        fragment.startIntentSenderForResult(sender, 10025, null, 0, 0, 0, null);
    }
}
