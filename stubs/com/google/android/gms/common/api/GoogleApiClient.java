// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), which no registry here
// serves: holds the context and the APIs with their options; no Play services process is reachable.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    private final Context context;
    private final Map<Api<?>, Object> apis;

    private GoogleApiClient(Context context, Map<Api<?>, Object> apis) {
        this.context = context;
        this.apis = apis;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    public Context getContext() { return context; }

    /** Nothing to connect to: the sign-in stand-in answers without a Play services process. */
    public void connect() { }

    public void disconnect() { }

    /** The options the client was built with for this API, or null. */
    @SuppressWarnings("unchecked")
    public <O> O getOptions(Api<O> api) { return (O) apis.get(api); }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> apis = new HashMap<>();

        public Builder(Context context) { this.context = context; }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() { return new GoogleApiClient(context, new HashMap<>(apis)); }
    }
}
