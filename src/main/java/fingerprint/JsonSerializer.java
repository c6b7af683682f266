package fingerprint;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Map;

import zone.bi.mobile.fingerprint.api.serialize.BaseSerializer;

/**
 * Writes the parameters as one JSON object keyed by parameter name.
 */
class JsonSerializer implements BaseSerializer {
    @Override
    public String serialize(Map<String, Serializable> parameters) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Serializable> entry : parameters.entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException e) {
                // a value JSON cannot hold is left out
            }
        }
        return json.toString();
    }
}
