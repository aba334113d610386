/*
 * An immutable width, height and alpha snapshot of a view, serialized to a JSON object under those
 * three keys.
 */
package com.bytedance.sdk.openadsdk.zGp.pr;

import org.json.JSONException;
import org.json.JSONObject;

public class pr {
   private final int pr;
   private final int Cg;
   private final float rt;

   public pr(int width, int height, float alpha) {
      this.pr = width;
      this.Cg = height;
      this.rt = alpha;
   }

   /**
    * JSONObject.put throws JSONException for a NaN or infinite alpha.
    */
   public static JSONObject pr(pr snapshot) throws JSONException {
      JSONObject json = new JSONObject();
      json.put("width", snapshot.pr);
      json.put("height", snapshot.Cg);
      json.put("alpha", snapshot.rt);
      return json;
   }
}
