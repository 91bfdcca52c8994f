package app.headless.download;

import android.content.Context;
import c9.ProviderHolder;

/** Stand-in for Play Core asset delivery: a provider of the app context. */
public interface ContextProvider extends ProviderHolder {

    Context getContext();
}
