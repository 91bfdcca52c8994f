package app.headless.download;

import java.util.HashSet;
import java.util.Set;
import logging.Logger2;
import t7.Callback;

/**
 * Stand-in for Play Core asset delivery: the client of the extractor service. No service is bound
 * in this build, so a completion notice is only logged.
 */
public final class ModuleManager {

    public static final Logger2 LOGGER = new Logger2("AssetPackServiceImpl");

    public final Connection connection = new Connection();

    public void notifyModuleCompleted(String moduleName, int sessionId, int retriesLeft) {
        LOGGER.info("notifyModuleCompleted(%s, %d): no extractor service", moduleName, sessionId);
    }

    /** The calls waiting for the service's answer. */
    public static final class Connection {

        public final Set<Callback> pending = new HashSet<>();

        public synchronized void release(Callback callback) {
            pending.remove(callback);
        }
    }
}
