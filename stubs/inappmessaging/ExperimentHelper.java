package inappmessaging;

/** Stand-in for In-App Messaging's AbtIntegrationHelper. */
public class ExperimentHelper {
    public experiments.ExperimentRegistry registry = new experiments.ExperimentRegistry();
}
