package app.crash;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for Mobile Ads' client singleton with its JSON helper. */
public class ClientRegistry {

    public static final ClientRegistry instance = new ClientRegistry();
    public final JsonUtil jsonUtil = new JsonUtil();

    public static class JsonUtil {
        public JSONObject toJson(Map map) {
            return new JSONObject(map);
        }
    }
}
