package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.event.TouchRegistry;

public abstract class BaseFragment extends Fragment implements TouchRegistry.TouchListener {

    /**
     * The view onCreateView returns: a subclass sets it in setupViews, or it stays null.
     */
    public View rootView;

    public abstract void setupViews();

    @Override
    final public void onResume() {
        super.onResume();
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupViews();
        // Added here and removed in onDestroyView. The contains check keeps one entry if
        // onCreateView runs more than once.
        if (!TouchRegistry.listeners.contains(this))
            TouchRegistry.listeners.add(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
    }

    @Override
    final public void onDestroyView() {
        super.onDestroyView();
        // Removal matches the add in onCreateView.
        TouchRegistry.listeners.remove(this);
    }

    @Override
    final public void onDetach() {
        super.onDetach();
    }

    @Override
    final public void onPause() {
        super.onPause();
    }

    @Override
    final public void onEvent(String event, Object arg) {

    }

}
