/*
 * A dialog button handler that launches the system image picker for the text config view. It
 * reuses or creates a headless result fragment tagged AvoidOnResult on the view's activity and
 * registers an ImagePickResultHandler under request code 2023. It then starts the pick from that
 * fragment, so the result comes back to the handler.
 */
package app.editor.listeners;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;

import app.base.AppGlobals;
import com.github.weltebex.picmarker.ui.view.TextConfigView;
import app.result.ResultFragment;
import runtime.Preconditions;

public final class ImagePickClickListener implements DialogInterface.OnClickListener {
    public final TextConfigView view;

    public ImagePickClickListener(TextConfigView textConfigView) {
        this.view = textConfigView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextConfigView textConfigView = this.view;
        Preconditions.checkParameterIsNotNull("this$0", textConfigView);
        Activity activity = AppGlobals.findActivity(textConfigView.getContext());
        // If the view's context does not resolve to an activity, the click does nothing.
        if (activity != null) {
            ResultFragment avoidOnResultFragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
            if (avoidOnResultFragment == null) {
                avoidOnResultFragment = new ResultFragment();
                FragmentManager fragmentManager = activity.getFragmentManager();
                fragmentManager.beginTransaction().add(avoidOnResultFragment, "AvoidOnResult").commitAllowingStateLoss();
                // Executing pending transactions attaches the new fragment right away;
                // startActivityForResult on a fragment that is not yet attached would throw.
                fragmentManager.executePendingTransactions();
            }
            Intent data = new Intent("android.intent.action.PICK");
            data.setType("image/*");
            // The callback is registered before launching so the result for 2023 finds it;
            // ImagePickResultHandler checks the same code.
            avoidOnResultFragment.addCallback(2023, new ImagePickResultHandler(textConfigView));
            avoidOnResultFragment.startActivityForResult(data, 2023);
        }
    }
}
