/*
 * Makes a single call on a native ad when the thread's message queue goes idle. A null ad is
 * skipped, and anything thrown by the call is swallowed.
 */
package ads2;

import android.os.MessageQueue;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdIdleHandler implements MessageQueue.IdleHandler {
  public final NativeAd ad;

  public AdIdleHandler(NativeAd ad) {
    this.ad = ad;
  }

  @Override
  public final boolean queueIdle() {
    if (ad != null) {
      try {
        ad.a();
      } catch (Throwable throwable) {
        // failures are ignored
      }
    }
    return false;  // one shot
  }
}
