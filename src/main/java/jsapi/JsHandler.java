/*
 * Takes the call's parameters as a raw Map and returns a raw HashMap.
 */
package jsapi;

import java.util.HashMap;
import java.util.Map;

/** Answers one kind of page call: takes its parameters, returns its result. */
public interface JsHandler {
    HashMap checkInstalled(Map call);
}
