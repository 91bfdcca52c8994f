package coroutines.context;

/** Stand-in for kotlinx-coroutines' system properties: the processor count. */
public final class SystemProps {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
