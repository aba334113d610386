/*
 * Holds only a log tag constant and has no behavior.
 */
package com.jalnedor.external;

public class FacebookManager {

    private static final String tag = "FacebookManager";
}
