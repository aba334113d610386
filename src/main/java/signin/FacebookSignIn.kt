package signin

import com.dallarex.chocspoapp.ui.sign.SignInActivity
import app.ui.Analytics

class FacebookSignIn(activity: SignInActivity) {
    val tag = FacebookSignIn::class.java.simpleName
    /**
     * Kept only as Analytics; listener stays null until a caller assigns it.
     */
    val activity: Analytics = activity
    var listener: SignInListener? = null
}
