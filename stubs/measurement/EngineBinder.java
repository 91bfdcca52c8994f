package measurement;

/** Stand-in for Firebase measurement's binder that holds the engine. */
public final class EngineBinder {

    public MeasurementEngine engine;
}
