package clock;

import inject.InstanceProvider;

/** Stand-in for Google datatransport's wall-clock factory: System.currentTimeMillis. */
public final class WallClockFactory implements InstanceProvider<TimeSource> {

    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }
}
