// Stand-in for Gson; hands on to the framework's org.json.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMapper {
    /** The JSON object or array in the text. */
    public Object read(String json) throws JSONException {
        Object value = new JSONTokener(json).nextValue();
        if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
            throw new JSONException("Not a JSON object or array: " + json);
        }
        return value;
    }
}
