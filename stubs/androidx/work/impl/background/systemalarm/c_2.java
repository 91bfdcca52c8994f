// Stand-in for WorkManager's SystemAlarmDispatcher: c and d run its pending commands (none here).
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public static void c(c_2 dispatcher) {
    }

    public static void d(c_2 dispatcher) {
    }
}
