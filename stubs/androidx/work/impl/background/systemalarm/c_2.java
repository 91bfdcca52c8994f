// Stand-in for WorkManager's SystemAlarmDispatcher: c runs its pending commands (none here).
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public static void c(c_2 dispatcher) {
    }
}
