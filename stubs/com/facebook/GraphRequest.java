// Stand-in for the Facebook SDK's GraphRequest (com.facebook): sign-in stand-in, no Facebook service is reachable.
// A "me" request answers, on the main thread, with the profile of the signed-in test account that owns the
// token (see LoginManager.setSignedInAccount), reduced to the requested "fields"; any other token gets an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() { return parameters; }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public void executeAsync() {
        // The profile lookup runs at once on the calling thread, whereas the SDK sends the request
        // in the background.
        final GraphResponse response = execute();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response.getJSONObject(), response));
    }

    private GraphResponse execute() {
        JSONObject profile = LoginManager.getInstance().profileFor(token);
        if (profile == null) return new GraphResponse(null, new FacebookException("Invalid OAuth access token"));
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null) return new GraphResponse(profile, null);
        JSONObject out = new JSONObject();
        try {
            for (String f : fields.split(",")) {
                String name = f.trim();
                if (profile.has(name)) out.put(name, profile.get(name));
            }
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookException(e.getMessage()));
        }
        return new GraphResponse(out, null);
    }
}
