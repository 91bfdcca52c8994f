/*
 * Fields are public and unvalidated; result is a raw Map, so its entries carry no compile-time
 * type.
 */
package jsapi;

import java.util.Map;

/**
 * One call of a page through the "WebBridge" interface, as JSON: the handler name, the page's
 * function that takes the reply, and the parameters, replaced by the handler's result.
 */
public final class JsCall {
    public String method;
    public String callback;
    public Map result;
}
