/*
 * Answers the "hasInstall" call by asking PackageManager about each name in the "pkgNames" list.
 * It returns {"result": boolean[]} in the same order as the input. Entries that are not Strings,
 * and names that are not installed, give false. If pkgNames is missing or is not an ArrayList, the
 * map comes back empty with no "result" key.
 */
package app.webview;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.base.AppGlobals;

import jsapi.JsHandler;

import checks.Preconditions;

import kotlin.collections.CollectionsKt;

public final class PackageChecker implements JsHandler {
    @Override
    public final HashMap checkInstalled(Map call) {
        Object pkgNames = call != null ? call.get("pkgNames") : null;
        HashMap jsResult = new HashMap();
        // Gson decodes a JSON array inside an untyped map as an ArrayList, so this check accepts
        // the usual decoded input. Any other shape is ignored.
        if (pkgNames instanceof ArrayList) {
            boolean[] booleanArray = new boolean[((ArrayList) pkgNames).size()];
            Iterator it = ((Iterable) pkgNames).iterator();
            int i = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int index = i + 1;
                // The counter goes negative only after wrapping past Integer.MAX_VALUE, which a
                // list of int size cannot reach in this loop.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (item instanceof String) {
                    Preconditions.checkNotNullParameter("pkgName", (String) item);
                    boolean installed = false;
                    try {
                        Context context = AppGlobals.appContext;
                        Preconditions.checkNotNull(context);
                        // With flags 0, an installed package returns info and an unknown name
                        // throws NameNotFoundException, leaving false. For example, ["x.a", 5,
                        // "x.b"] with only x.b installed gives [false, false, true].
                        if (context.getPackageManager().getPackageInfo((String) item, 0) != null) {
                            installed = true;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    booleanArray[i] = installed;
                } else {
                    booleanArray[i] = false;
                }
                i = index;
            }
            jsResult.put("result", booleanArray);
        }
        return jsResult;
    }
}
