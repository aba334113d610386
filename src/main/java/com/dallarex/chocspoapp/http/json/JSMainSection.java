/*
 * Pairs a Section name and a Timestamp string with a list of JSMainBody entries.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSMainSection {

    protected String Section;
    /**
     * The timestamp is kept as text, and nothing here parses it or checks its format.
     */
    protected String Timestamp;
    protected List<JSMainBody> Body;

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    /**
     * Hands out the stored list reference, not a copy, and reads null until setBody is called.
     */
    public java.util.List<JSMainBody> getBody() {
        return Body;
    }

    public void setBody(java.util.List<JSMainBody> body) {
        Body = body;
    }
}
