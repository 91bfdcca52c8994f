/*
 * Sends h8_2 billing records through a transport. If setup set initFailed, each call only logs a
 * skip message. A Throwable while sending is caught and logged, so logBillingEvent never throws to
 * its caller.
 */
package app.async;

import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.h8_2;

public final class BillingLogSender {
    public e5.h_2 transport;
    public boolean initFailed;

    public final void logBillingEvent(h8_2 should) {
        if (this.initFailed) {
            g2_2.f("BillingLogger", "Skipping logging since initialization failed.");
        } else {
            try {
                e5.h_2 transport = this.transport;
                // Wraps the record in a DEFAULT-priority e5.a_2 before handing it to the runtime
                // transport with a p0.d_2 callback.
                e5.a_2 event = new e5.a_2(should, e5.e_2.DEFAULT, null);
                h5.u_2 runtimeTransport = (h5.u_2) transport;
                runtimeTransport.getClass();
                p0.d_2 callback = new p0.d_2(2);
                runtimeTransport.a(event, callback);
            } catch (Throwable e) {
                g2_2.f("BillingLogger", "logging failed.");
            }
        }
    }
}
