package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;

import app.event.TouchRegistry;

public abstract class BaseFragment extends o_2 implements TouchRegistry.TouchListener {

    /**
     * rootView is final and null, so M always returns null whatever setupViews does.
     */
    final public View rootView = null;

    public abstract void setupViews();

    @Override
    final public void I() {
        f0 = true;
    }

    @Override
    final public void K(Context context) {
        super.K(context);
    }

    @Override
    final public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
    }

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupViews();
        // Added here and removed in O. The contains check keeps one entry if M runs more than
        // once.
        if (!TouchRegistry.listeners.contains(this))
            TouchRegistry.listeners.add(this);
        return rootView;
    }

    @Override
    public void V(View view) {
    }

    @Override
    final public void N() {
        f0 = true;
    }

    @Override
    final public void O() {
        f0 = true;
        // Removal happens after f0 is set, matching the add in M.
        TouchRegistry.listeners.remove(this);
    }

    @Override
    final public void P() {
        f0 = true;
    }

    @Override
    final public void R() {
        f0 = true;
    }

    @Override
    final public void onEvent(String event, Object arg) {

    }

}
