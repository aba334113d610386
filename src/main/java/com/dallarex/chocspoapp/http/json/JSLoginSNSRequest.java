/*
 * Carries an email and a socialfrom string as a subclass of HttpJson.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

public class JSLoginSNSRequest extends HttpJson {
    protected String email;
    protected String socialfrom;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with both values. The setters can still change them afterwards.
     */
    public JSLoginSNSRequest(String email, String socialfrom) {
        this.email = email;
        this.socialfrom = socialfrom;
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
}
