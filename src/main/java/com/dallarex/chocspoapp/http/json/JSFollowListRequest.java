package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of IFollowList (nothing in the app sends it; no fields are known).
 */
public class JSFollowListRequest extends HttpJson {
}
