/*
 * Carries a nickname, an email, a socialfrom string and an etc value. The only constructor fills
 * the first three from its arguments and fixes etc to "Android", which setEtc can later overwrite.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

public class JSSignSNSRequest extends HttpJson {
    protected String nickname;
    protected String email;
    protected String socialfrom;
    protected String etc;

    /**
     * No no-argument constructor is declared, so every caller must pass all three values; none is
     * checked for null or format.
     */
    public JSSignSNSRequest(String nickname, String email, String socialfrom) {
        this.nickname = nickname;
        this.email = email;
        this.socialfrom = socialfrom;
        this.etc = "Android";
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSocialfrom() {
        return socialfrom;
    }

    public void setSocialfrom(String socialfrom) {
        this.socialfrom = socialfrom;
    }

    public String getEtc() {
        return etc;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }
}
