/*
 * Signs in with a Google account on the device and reports the user's profile. sendLogin asks
 * AccountManager for an OAuth2 token with the email and profile scopes, and its callback starts
 * GetProfileDataTask with that token. The task calls Google's userinfo endpoint in the background
 * and passes the token, id and name to the listener stored by the most recent sendLogin. If
 * getting the token fails, no task starts and the listener is never called.
 */
package com.jalnedor.external;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class GoogleManager {

    private static final String tag = "GoogleManager";

    private final String SCOPES = "oauth2:https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile";

    private AccountManager am = null;

    private String authToken = null;

    private GetProfileDataTask googleTask = null;

    private IGoogleListener listener = null;

    public interface IGoogleListener {
        public void onResponse(String accessToken, long expires, String id, String name);
    }

    public GoogleManager() {
    }

    public void sendLogin(final Activity activity, IGoogleListener listener) {
        this.listener = listener;

        am = AccountManager.get(activity);
        // The account type is "com.google", and the scope string matches SCOPES; passing the
        // activity lets AccountManager show account choice or consent UI, and the null handler
        // runs the callback on the main thread.
        am.getAuthTokenByFeatures("com.google","oauth2:https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile",		null,activity,null,null,new AccountManagerCallback<Bundle>() {
            @Override
            public void run(AccountManagerFuture<Bundle> future) {
                try {
                    Bundle bnd = future.getResult();
                    authToken = bnd.getString(AccountManager.KEY_AUTHTOKEN);
                } catch (Exception e) {
                    e.printStackTrace();
                    // "failure" marks any exception from getResult, such as a cancelled prompt or
                    // auth error, so the check below skips the profile request.
                    authToken = "failure";
                }

                if(!authToken.equals("failure")) {
                    googleTask = new GetProfileDataTask();
                    googleTask.execute(authToken);
                }


            }
        }, null);
    }


    public class GetProfileDataTask extends AsyncTask<String, Void, String> {


        /**
         * Filled on the background thread and read in onPostExecute; any field the request did not
         * reach stays null.
         */
        private String name = null;
        private String id = null;
        private String token = null;



        @Override
        protected String doInBackground(String... params) {
            try {
                HttpClient client = new DefaultHttpClient();
                // The access token is sent as the access_token query parameter.
                HttpGet get = new HttpGet("https://www.googleapis.com/oauth2/v1/userinfo?access_token="+params[0]);
                HttpResponse response = client.execute(get);
                String responseText = EntityUtils.toString(response.getEntity());

                JSONObject jsonObject = new JSONObject(responseText);

                name = jsonObject.getString("name");
                token = params[0];
                id = jsonObject.getString("id");

            } catch (Exception e) {
                // The listener is still called afterwards with whatever was set; e.g. if "id" is
                // missing, name and token are set but id is null.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if(listener!=null){
                // expires is always 0 because the response's expiry is never read.
                listener.onResponse(token,0,id,name);
            }
            return;
        }
    }

}
