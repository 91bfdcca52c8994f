/*
 * Base activity that initialises AppGlobals when its context is attached and asks for layout
 * behind the system bars on create. It stays in TouchRegistry.listeners from onCreate until
 * onDestroy. Its onEvent does nothing.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.event.TouchRegistry;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity implements TouchRegistry.TouchListener {

    @Override
    public void attachBaseContext(Context newBase) {
        // Passing the application context keeps AppGlobals.appContext from holding this activity;
        // a null base passes null, which init ignores.
        AppGlobals.init(newBase != null ? newBase.getApplicationContext() : null);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int newFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The new flags are ORed into the current ones so flags already set stay in place.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags |= newFlags;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        super.onCreate(savedInstanceState);

        // The contains check keeps a single entry if onCreate runs again on this instance.
        if (!TouchRegistry.listeners.contains(this))
            TouchRegistry.listeners.add(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TouchRegistry.listeners.remove(this);
    }

    @Override
    public void onEvent(String event, Object arg) {

    }
}
