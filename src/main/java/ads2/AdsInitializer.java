/*
 * Starts ad SDK setup through the shared setting manager. Under its state lock, a caller does one
 * of three things: it joins a setup already in progress, gets the finished status at once, or
 * claims the setup. Only the claiming caller goes on, under a separate init lock. It configures
 * the manager, registers callbacks with its service, and then runs the final initialization in one
 * of three places chosen by flags: a background pool, a foreground pool, or the calling thread.
 */
package ads2;

import app.async.BackgroundInit;
import app.async.ForegroundInit;
import app.base.AppGlobals;
import app.crash.InitCallback;
import app.crash.SettingManager;
import app.crash.SignalHelpers;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.yx;

import e6.Logger2;
import e6.ThreadPools;

import java.util.Objects;

public final class AdsInitializer implements Runnable {
  @Override
  public void run() {
    Context appContext = AppGlobals.appContext;
    Objects.requireNonNull(appContext);
    InitListener listener = new InitListener();
    SettingManager settingManager = SettingManager.getInstance();
    synchronized (settingManager.lock) {
      // A caller arriving during setup only adds its listener, so it is notified along with the
      // others when setup reports back.
      if (settingManager.initializing) {
        settingManager.listeners.add(listener);
        return;
      } else if (settingManager.initialized) {
        listener.a(settingManager.getInitializationStatus());
        return;
      }
      // The flag is set while still holding the state lock, so a caller checking afterwards takes
      // the queueing branch instead of starting a second setup.
      settingManager.initializing = true;
      settingManager.listeners.add(listener);
    }

    // The init lock is taken only after the state lock has been released
    synchronized (settingManager.initLock) {
      try {
        settingManager.configure(appContext);
        settingManager.service.D3(new InitCallback(settingManager));
        settingManager.service.Y0(new yx());
        settingManager.settings.getClass();
        settingManager.settings.getClass();
      } catch (RemoteException e) {
        Logger2.error("MobileAdsSettingManager initialization failed", e);
      }
      so.a(appContext);
      if (((Boolean) eq.a.c()).booleanValue() &&
          ((Boolean) SignalHelpers.DEFAULT_INSTANCE.tertiaryHelper.a(so.Ka))
          .booleanValue()) {
        Logger2.info("Initializing on bg thread");
        ThreadPools.background.execute(new BackgroundInit(settingManager, appContext));
      } else if (((Boolean) eq.b.c()).booleanValue() &&
          ((Boolean) SignalHelpers.DEFAULT_INSTANCE.tertiaryHelper.a(so.Ka))
          .booleanValue()) {
        ThreadPools.foreground.execute(new ForegroundInit(settingManager, appContext));
      } else {
        Logger2.info("Initializing on calling thread");
        settingManager.initialize(appContext);
      }
    }
  }
}
