// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core), which no registry here serves.
package com.huawei.agconnect;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds the options from the agconnect-services.json that the app bundles in its assets. */
public class AGConnectOptionsBuilder {
    private static final String CONFIG_FILE = "agconnect-services.json";

    /** Without the file (or with a broken one) every path reads as null. */
    public AGConnectOptions build(Context context) {
        JSONObject config = read(context);
        return path -> {
            if (config == null || path == null) return null;
            JSONObject node = config;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                node = node.optJSONObject(keys[i]);
                if (node == null) return null;
            }
            Object value = node.opt(keys[keys.length - 1]);
            return value == null || value == JSONObject.NULL ? null : value.toString();
        };
    }

    private static JSONObject read(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
