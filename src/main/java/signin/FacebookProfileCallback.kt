package signin

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject

class FacebookProfileCallback(val signIn: FacebookSignIn, val token: AccessToken) :
        GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(json: JSONObject?, response: GraphResponse?) {
        try {
            // A null response or a missing id or name throws; the catch only prints it, so
            // the listener gets nothing. Email may be absent and is then empty.
            val id = json!!.getString("id")
            val name = json.getString("name")
            val email = json.optString("email")
            // Picture is optional.
            val picture = json.optJSONObject("picture")
            val data = picture?.optJSONObject("data")
            val profile = data?.getString("url")
            signIn.listener?.onResult(
                1,
                id,
                token.token,
                email,
                name,
                profile
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
