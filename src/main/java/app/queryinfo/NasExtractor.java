/*
 * Maps a JSON object to its "nas" string field; optString returns a default rather than throwing
 * when the key is absent.
 */
package app.queryinfo;

import com.google.android.gms.internal.ads.fq1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NasExtractor implements fq1 {

    @Override
    public final Object apply(Object obj) {
        JSONObject json = (JSONObject) obj;
        ArrayList entries = QueryInfoService.ENTRIES;
        return json.optString("nas");
    }
}
