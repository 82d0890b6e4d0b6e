package app.async;

import org.json.JSONObject;

public final class ResponseData {
    public final JSONObject data;
    public final String name;

    public ResponseData(String str, JSONObject jSONObject) {
        this.name = str;
        this.data = jSONObject;
    }
}
