/*
 * Holds several unrelated callback and helper roles in one class. The kind fixed by the
 * constructor selects a role, and two untyped slots, primary and secondary, hold its state; each
 * method casts the slots to the types it expects. Kind 0 builds billing log records from client
 * info and sends them through a BillingLogSender. Kind 3 uses method a to scan a byte window for
 * pack headers and convert their clock values with a b31 to pick a seek position. Methods h, i and
 * m switch on kind to forward results, load events and errors. Calling a method on an instance
 * whose slots hold other types fails at the cast or with a null.
 */
package app.async;

import app.crash.h2_2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.bu0;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.fw0;
import com.google.android.gms.internal.ads.gy0;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.q20;
import com.google.android.gms.internal.ads.qg1;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.ww1;
import com.google.android.gms.internal.ads.xw0;
import com.google.android.gms.internal.ads.z90;
import com.google.android.gms.internal.ads.z9_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.g7_2;
import com.google.android.gms.internal.play_billing.g8_2;
import com.google.android.gms.internal.play_billing.h8_2;
import com.google.android.gms.internal.play_billing.j7_2;
import com.google.android.gms.internal.play_billing.l8_2;
import com.google.android.gms.internal.play_billing.n8_2;
import com.google.android.gms.internal.play_billing.o7_2;
import com.google.android.gms.internal.play_billing.v7_2;

import d6.b1_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public final class BillingEventHandler implements BillingBroadcasts, ww1, ab0, com.google.android.gms.internal.ads.j0_2, g6.c_2 {
   /**
    * Chooses the branch taken in h, i and m; the other methods ignore it.
    */
   public final int kind;
   /**
    * Meaning depends on the constructor used; nothing checks the types before methods cast them.
    */
   public Object primary;
   public Object secondary;

   /**
    * Kind 5 starts with BigInteger.ONE and the string "0", so getValue yields "0". Kind 11 leaves
    * both slots null. Any other kind gets a ByteArrayOutputStream sized 512 with a
    * DataOutputStream writing into it, so bytes written through secondary collect in primary.
    */
   public BillingEventHandler(int kind) {
      this.kind = kind;
      if (kind != 5) {
         if (kind != 11) {
            this.primary = new ByteArrayOutputStream(512);
            this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
            return;
         }
         return;
      }
      this.primary = BigInteger.ONE;
      this.secondary = "0";
   }

   /**
    * Stores the slots exactly as given; it differs from the next constructor only in argument
    * order.
    */
   public BillingEventHandler(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public BillingEventHandler(Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 3 seek setup: the b31 converts raw clock values in a, and the new gy0 is the reused scan
    * buffer that both a and q work on.
    */
   public BillingEventHandler(b31 timestampAdjuster) {
      super();
      this.kind = 3;
      this.primary = timestampAdjuster;
      this.secondary = new gy0();
   }

   public BillingEventHandler(Context context, v7_2 clientInfo) {
      super();
      this.kind = 0;
      BillingLogSender sender = new BillingLogSender();
      try {
         // If transport setup throws, initFailed is set instead, so every later send is skipped
         // rather than failing.
         h5.w_2.b(context);
         sender.transport = h5.w_2.a().c(f5.a_2.e).b("PLAY_BILLING_LIBRARY", new e5.c_2("proto"), new s.b_2(2));
      } catch (Throwable e) {
         sender.initFailed = true;
      }

      this.secondary = sender;
      this.primary = clientInfo;
   }

   /**
    * Kind 8: h sets a flag on the result and passes this name to the owner's G.b.
    */
   public BillingEventHandler(xw0 owner, String name) {
      this.kind = 8;
      this.primary = name;
      this.secondary = owner;
   }

   /**
    * Reads at most 20000 bytes starting at input.d and scans them for pack headers. The first
    * converted timestamp past targetTimestamp ends the search, as does one within 100000 below it.
    * Otherwise, when the window runs out, it reports the last timestamp seen and where the last
    * pack ended.
    */
   @Override
   public final com.google.android.gms.internal.ads.i0_2 a(com.google.android.gms.internal.ads.n0_2 input, long targetTimestamp) {
      long searchStart = input.d;
      // With input.c - input.d equal to 5000, only 5000 bytes are read; with a million bytes left,
      // the read is capped at 20000.
      int bytesToSearch = (int) Math.min(20000L, input.c - searchStart);
      ((gy0) this.secondary).g(bytesToSearch);
      input.E(((gy0) this.secondary).a, 0, bytesToSearch, false);
      int lastPacketEnd = -1;
      // -9223372036854775807L marks "no timestamp yet" here and in the checks on scrValue and
      // lastTimestamp.
      long lastTimestamp = -9223372036854775807L;
      int lastTimestampPosition = -1;

      while (true) {
         gy0 buffer = (gy0) this.secondary;
         if (buffer.o() < 4) {
            // Window exhausted: returns type -2 with the last timestamp and the end offset of the
            // last scanned pack, or i0_2.d if no header gave a usable timestamp.
            return lastTimestamp != -9223372036854775807L
                  ? new com.google.android.gms.internal.ads.i0_2(-2, lastTimestamp, searchStart + lastPacketEnd)
                  : com.google.android.gms.internal.ads.i0_2.d;
         }

         // 442 (0x1BA) is the pack header start code
         byte[] packData = buffer.a;
         // No pack header at this offset, so the scan moves ahead by one byte and tries again.
         if (z9_2.g(buffer.b, packData) != 442) {
            buffer.k(1);
            continue;
         }

         buffer.k(4);
         long scrValue = aa_2.a(buffer);
         if (scrValue != -9223372036854775807L) {
            long timestamp = ((b31) this.primary).b(scrValue);
            // Overshoot: if this is the first timestamp in the window, type -1 carries this
            // timestamp; otherwise the result points at the previous timestamped pack.
            if (timestamp > targetTimestamp) {
               return lastTimestamp == -9223372036854775807L
                     ? new com.google.android.gms.internal.ads.i0_2(-1, timestamp, searchStart)
                     : new com.google.android.gms.internal.ads.i0_2(0, -9223372036854775807L, searchStart + lastTimestampPosition);
            }

            // With a target of 1000000, a timestamp of 950000 passes (950000 + 100000 > 1000000)
            // and returns the current offset. A timestamp of 850000 is recorded instead, and
            // scanning goes on.
            if (100000L + timestamp > targetTimestamp) {
               long position = searchStart + buffer.b;
               return new com.google.android.gms.internal.ads.i0_2(0, -9223372036854775807L, position);
            }

            lastTimestampPosition = buffer.b;
            lastTimestamp = timestamp;
         }

         int bufferLimit = buffer.c;
         // Skips the rest of the current pack so the next pass starts at the following header; the
         // labelled blocks let a short buffer leave early.
         packetsScanned: {
            incomplete: {
               if (buffer.o() >= 10) {
                  buffer.k(9);
                  // Only the low three bits count, so a byte of 0xFA skips 2 stuffing bytes.
                  int stuffingLength = buffer.w() & 7;
                  if (buffer.o() >= stuffingLength) {
                     buffer.k(stuffingLength);
                     if (buffer.o() >= 4) {
                        // 443 (0x1BB) is the system header start code
                        byte[] headerData = buffer.a;
                        // An optional system header is skipped by its stated length; if more is
                        // stated than remains, the pack counts as incomplete.
                        if (z9_2.g(buffer.b, headerData) == 443) {
                           buffer.k(4);
                           int headerLength = buffer.A();
                           if (buffer.o() < headerLength) {
                              break incomplete;
                           }
                           buffer.k(headerLength);
                        }

                        // skip PES packets until the next pack header or end code (441)
                        while (true) {
                           if (buffer.o() < 4) {
                              break packetsScanned;
                           }
                           byte[] packetData = buffer.a;
                           int startCode = z9_2.g(buffer.b, packetData);
                           // Stops at the next pack header, at the end code, or at any four bytes
                           // whose top three are not 00 00 01.
                           if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                              break packetsScanned;
                           }
                           buffer.k(4);
                           if (buffer.o() < 2) {
                              break;
                           }
                           int packetLength = buffer.A();
                           // The packet skip is clamped to buffer.c, so a stated length larger
                           // than the data left cannot go past it.
                           buffer.j(Math.min(buffer.c, buffer.b + packetLength));
                        }
                     }
                  }
               }
            }
            // Reached only when a pack is cut short; hands the saved buffer.c to j before the pack
            // end is recorded.
            buffer.j(bufferLimit);
         }
         // Feeds the type -2 result if the window runs out before a decision.
         lastPacketEnd = buffer.b;
      }
   }

   /**
    * Creates an empty file named by primary inside directory fileStore.b. An existing file stays
    * as it is, because createNewFile then returns false; an IOException is only logged.
    */
   public final void createMarker() {
      try {
         fa.f_2 fileStore = (fa.f_2) this.secondary;
         String markerName = (String) this.primary;
         new File(fileStore.b, markerName).createNewFile();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.primary, e);
      }
   }

   /**
    * Passes status.a() to the rz in primary; a RemoteException goes to e6.m_2.e and is not
    * rethrown.
    */
   @Override
   public final void c(t5.b_2 status) {
      try {
         ((rz) this.primary).t(status.a());
      } catch (RemoteException e) {
         e6.m_2.e("", e);
      }
   }

   /**
    * Each log method uses the same order: start an h8_2 builder, attach the client info from
    * primary, call i(), set one event field, then build and send. Any Throwable is caught and
    * logged, so callers never fail because of logging.
    */
   public final void logLifecycleEvent(o7_2 event) {
      try {
         g8_2 builder = h8_2.y();
         builder.j((v7_2) this.primary);
         builder.i();
         h8_2.u((h8_2) builder.E, event);
         h8_2 logEvent = (h8_2) builder.f();
         ((BillingLogSender) this.secondary).logBillingEvent(logEvent);
      } catch (Throwable e) {
         g2_2.g("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logApiFailure(g7_2 failure) {
      // A null failure is dropped before any record is built.
      if (failure == null) {
         return;
      }
      try {
         g8_2 builder = h8_2.y();
         builder.j((v7_2) this.primary);
         builder.i();
         h8_2.s((h8_2) builder.E, failure);
         ((BillingLogSender) this.secondary).logBillingEvent((h8_2) builder.f());
      } catch (Throwable e) {
         g2_2.g("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logUsageEvent(n8_2 event) {
      if (event == null) {
         return;
      }
      try {
         g8_2 builder = h8_2.y();
         builder.j((v7_2) this.primary);
         builder.i();
         h8_2.x((h8_2) builder.E, event);
         ((BillingLogSender) this.secondary).logBillingEvent((h8_2) builder.f());
      } catch (Throwable e) {
         g2_2.g("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Follows the same steps as logLifecycleEvent but sets the event through h8_2.w.
    */
   public final void logTimingEvent(l8_2 event) {
      try {
         BillingLogSender sender = (BillingLogSender) this.secondary;
         g8_2 builder = h8_2.y();
         builder.j((v7_2) this.primary);
         builder.i();
         h8_2.w((h8_2) builder.E, event);
         sender.logBillingEvent((h8_2) builder.f());
      } catch (Throwable e) {
         g2_2.g("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logApiSuccess(j7_2 success) {
      if (success == null) {
         return;
      }
      try {
         g8_2 builder = h8_2.y();
         builder.j((v7_2) this.primary);
         builder.i();
         h8_2.t((h8_2) builder.E, success);
         ((BillingLogSender) this.secondary).logBillingEvent((h8_2) builder.f());
      } catch (Throwable e) {
         g2_2.g("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Synchronized read of secondary as a String.
    */
   public final synchronized String getValue() {
      return (String) this.secondary;
   }

   /**
    * Kind 7 hands the name and the iu to the z90 result via B0. Kind 8 sets the fw0 result's Q
    * before notifying the owner. Any other kind treats the result as a ParcelFileDescriptor for
    * the q20 in secondary.
    */
   @Override
   public final void h(Object result) {
      switch (this.kind) {
      case 7:
         ((z90) result).B0((String) this.primary, (iu) this.secondary);
         return;
      case 8:
         ((fw0) result).Q = true;
         ((xw0) this.secondary).G.b((String) this.primary);
         return;
      default:
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
         try {
            fo streamFlag = so.b2;
            a6.r_2 config = a6.r_2.d;
            // If the first flag is off, z0 gets the descriptor alone. If it is on, Y3 gets the
            // descriptor with the v20. When the second flag is also on, a "binder-call-start" time
            // in milliseconds is first stored in the v20's bundle, if it has one.
            if ((Boolean) config.c.a(streamFlag)) {
               fo timingFlag = so.c2;
               if ((Boolean) config.c.a(timingFlag)) {
                  BaseBundle bundle = ((v20) this.primary).P;
                  if (bundle != null) {
                     z5.s_2.B.j.getClass();
                     bundle.putLong("binder-call-start", System.currentTimeMillis());
                  }
               }
               ((q20) this.secondary).Y3(descriptor, (v20) this.primary);
            } else {
               ((q20) this.secondary).z0(descriptor);
            }
         } catch (RemoteException e) {
            // A failed remote call is logged, not rethrown.
            b1_2.l("Service can't call client", e);
         }
         return;
      }
   }

   @Override
   public final void i(String url, int code, String description, boolean loaded) {
      // Kind 6 answers the bridge with an htmlLoaded message that echoes the request map's id.
      // Other kinds ignore the arguments and call J() and then M().o0() on the z90 in secondary.
      switch (this.kind) {
      case 6:
         jq0 bridge = (jq0) this.primary;
         Map message = (Map) this.secondary;
         bridge.getClass();
         HashMap response = new HashMap();
         response.put("messageType", "htmlLoaded");
         response.put("id", (String) message.get("id"));
         bridge.b.b(response);
         return;
      default:
         ((bu0) this.primary).getClass();
         z90 view = (z90) this.secondary;
         view.J();
         view.M().o0();
         return;
      }
   }

   @Override
   public final void m(Throwable error) {
      // Kinds 7 and 8 ignore failures. Others send the q20 a d6.x_2 built from the error's own
      // message and the D from qg1.a. When ad.o_2.p returns true for that message, the E text is
      // used instead.
      switch (this.kind) {
      case 7:
      case 8:
         break;
      default:
         try {
            q20 callback = (q20) this.secondary;
            h2_2 errorInfo = qg1.a(error);
            String message = ad.o_2.p(error.getMessage()) ? errorInfo.E : error.getMessage();
            callback.v3(new d6.x_2(message, errorInfo.D));
         } catch (RemoteException e) {
            b1_2.l("Service can't call client", e);
         }
         break;
      }
   }

   @Override
   public final void q() {
      // Passes j51.f at offset 0 to h on the scan buffer in secondary.
      byte[] emptyData = j51.f;
      int length = emptyData.length;
      ((gy0) this.secondary).h(0, emptyData);
   }
}
