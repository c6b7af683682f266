// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves.
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** A data message: its sender ("from") and its payload ("data", a JSON object of strings). */
public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        Map<String, String> map = new HashMap<>();
        String json = bundle.getString("data");
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, object.optString(key));
                }
            } catch (JSONException e) {
                map.clear();
            }
        }
        data = Collections.unmodifiableMap(map);
    }

    public String getFrom() { return from; }

    public Map<String, String> getDataOfMap() { return data; }
}
