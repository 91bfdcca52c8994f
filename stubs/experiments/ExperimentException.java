package experiments;

/** Stand-in for Firebase A/B Testing's AbtException. */
public class ExperimentException extends Exception {
}
