package com.dallarex.chocspoapp.ui.tab.my.storage

import analytics.Analytics
import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.google.gson.Gson
import nf.a0
import nf.b_2
import nf.d_2
import we.f0_2

/**
 * Handles the consume response. On success it refreshes user info and reloads the list.
 */
class ConsumeCallback(private val mv: MyStorageGoodsView): d_2<f0_2>{
    /**
     * A transport failure shows no notice.
     */
    override fun onFailure(call: b_2<f0_2>, t: Throwable){
    }

    override fun onResponse(call: b_2<f0_2>, response: a0<f0_2>){
        val error_body = response.c
        val raw = response.a

        if(response.a()){
            // The HTTP status must be 200 and the body present. Otherwise nothing is shown.
            if(raw.d == 200 && response.b != null){
                try{
                    val obj = Gson().fromJson(response.b!!.string(), JSGoodsPurchaseRes::class.java)

                    // This code comes from the JSON body and is separate from the HTTP status.
                    if(obj.code == 200){
                        mv.mainHandler.post { handlePurchaseResponse(obj, mv) }
                    }else{
                        // The GSC-1 prefix carries the body code. GSC-2 below carries the HTTP
                        // status.
                        mv.notice(String.format("[GSC-1-%d] ", obj.code) + obj.message, mv.context.getString(R.string.ok))
                    }
                }catch (ex: Exception) {ex.printStackTrace()}
            }
        }else{
            try{
                if(error_body != null){
                    mv.notice(String.format("[GSC-2-%d] ", raw.d) + raw.c,
                        mv.context.getString(R.string.ok))
                }
            }catch (ex: Exception){ex.printStackTrace()}
            // Logged after the notice. A response body can be read only once.
            if(error_body != null) Log.e(mv.tag, error_body.string())
        }
    }

    companion object{
        fun handlePurchaseResponse(obj: JSGoodsPurchaseRes, mv: MyStorageGoodsView){
            // User info is stored before the list reload so later screens see the new values.
            Storage.getInstance().setUserInfo(obj)
            Analytics.send(mv.context, "notification_view_refresh", "value_store_apply")
            mv.doGoodsList()
        }
    }
}
