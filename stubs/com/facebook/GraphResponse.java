// Stand-in for the Facebook SDK's GraphResponse (com.facebook): sign-in stand-in, no Facebook service is reachable.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject json;
    private final FacebookException error;

    public GraphResponse(JSONObject json, FacebookException error) {
        this.json = json;
        this.error = error;
    }

    public JSONObject getJSONObject() { return json; }
    public FacebookException getError() { return error; }
}
