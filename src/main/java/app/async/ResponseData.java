/*
 * Immutable pair of a name and its JSON payload.
 */
package app.async;

import org.json.JSONObject;

public final class ResponseData {
    public final JSONObject data;
    public final String name;

    public ResponseData(String name, JSONObject json) {
        this.name = name;
        this.data = json;
    }
}
