/*
 * Holds one entry of language and popup text: three language strings, a popup title and
 * description, an alert description with its OK and cancel labels, and a sequence number. Every
 * member is a plain field with a getter and setter, and no text is formatted or checked here.
 */
package com.dallarex.chocspoapp.http.json;

public class JSLanguagePopup {

    protected String language_kr;
    protected String language_code;
    protected String language;
    protected String popup_title;
    protected String popup_description;
    /**
     * Nothing links the alert strings to the popup strings, so any of them may be null
     * independently of the others.
     */
    protected String alert_description;
    protected String alert_ok;
    protected String alert_cancel;
    /**
     * seq is a boxed Integer, so it is null when not set. Sorting or comparing entries by it must
     * handle null, because unboxing a null seq into an int throws NullPointerException.
     */
    protected Integer seq;

    public String getLanguage_kr() {
        return language_kr;
    }

    public void setLanguage_kr(String language_kr) {
        this.language_kr = language_kr;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPopup_title() {
        return popup_title;
    }

    public void setPopup_title(String popup_title) {
        this.popup_title = popup_title;
    }

    public String getPopup_description() {
        return popup_description;
    }

    public void setPopup_description(String popup_description) {
        this.popup_description = popup_description;
    }

    public String getAlert_description() {
        return alert_description;
    }

    public void setAlert_description(String alert_description) {
        this.alert_description = alert_description;
    }

    public String getAlert_ok() {
        return alert_ok;
    }

    public void setAlert_ok(String alert_ok) {
        this.alert_ok = alert_ok;
    }

    public String getAlert_cancel() {
        return alert_cancel;
    }

    public void setAlert_cancel(String alert_cancel) {
        this.alert_cancel = alert_cancel;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

}
