/*
 * Keeps one shared Storage object whose fields are set and read through plain accessors; nothing
 * here validates or copies the values. Sign-in state comes from userInfo alone: getUserId and
 * isSignIn both test it for null, while the login flag is set separately.
 */
package com.dallarex.chocspoapp;

import android.app.Activity;

import com.dallarex.chocspoapp.http.json.JSLanguagePopupRes;
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes;
import com.dallarex.chocspoapp.http.json.JSServerRes;
import com.dallarex.chocspoapp.http.json.JSSignUpReq;
import com.dallarex.chocspoapp.http.json.JSUserInfo;

/**
 * Process-wide session state: the signed-in user, the server info read at launch, the sign-up
 * request filled across the sign-up screens and the main activity. Nothing is persisted.
 */
public class Storage {

    /**
     * Created once when the class loads; the public field and getInstance return the same object.
     */
    public static final Storage instance = new Storage();

    public static Storage getInstance() {
        return instance;
    }

    /**
     * Null means signed out, and setting it to null signs the user out for both getUserId and
     * isSignIn.
     */
    private JSUserInfo userInfo;
    private JSServerRes serverRes;
    private JSMoreInfoRes moreInfo;
    private JSSignUpReq signUpReq;
    private String awardsStatus;
    /**
     * Holds the last activity passed in until it is replaced or set to null.
     */
    private Activity activity;

    // older Java screens
    private boolean login;
    private JSLanguagePopupRes language;

    public JSUserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(JSUserInfo userInfo) { this.userInfo = userInfo; }

    public JSServerRes getServerRes() { return serverRes; }
    public void setServerRes(JSServerRes serverRes) { this.serverRes = serverRes; }

    public JSMoreInfoRes getMoreInfo() { return moreInfo; }
    public void setMoreInfo(JSMoreInfoRes moreInfo) { this.moreInfo = moreInfo; }

    public JSSignUpReq getSignUpReq() { return signUpReq; }
    public void setSignUpReq(JSSignUpReq signUpReq) { this.signUpReq = signUpReq; }

    public String getAwardsStatus() { return awardsStatus; }
    public void setAwardsStatus(String awardsStatus) { this.awardsStatus = awardsStatus; }

    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; }

    /**
     * Not tied to userInfo, so isLogin can be true while isSignIn is false.
     */
    public boolean isLogin() { return login; }
    public void setLogin(boolean login) { this.login = login; }

    public JSLanguagePopupRes getLanguage() { return language; }
    public void setLanguage(JSLanguagePopupRes language) { this.language = language; }

    /** The signed-in user's id, empty when signed out. */
    public String getUserId() {
        // When signed out this returns an empty string; otherwise it returns the stored user's id
        // as is.
        return userInfo != null ? userInfo.getUser_id() : "";
    }

    public boolean isSignIn() {
        return userInfo != null;
    }
}
