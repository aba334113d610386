/*
 * Names an ArrayList of JSMainSection as its own type and adds no members, so all of its behavior
 * is ArrayList's. Unlike an erased List<JSMainSection>, the element type stays recorded in the
 * superclass signature.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.ArrayList;

public class JSMain extends ArrayList<JSMainSection> {
}
