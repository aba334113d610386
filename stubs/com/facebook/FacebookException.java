// Stand-in for the Facebook SDK's FacebookException (com.facebook): the error a login or graph call reports.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
