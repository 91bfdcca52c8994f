package app.remoteconfig;

/** Stand-in for Remote Config's client exception. */
public class ConfigException extends Exception {

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
