/*
 * Handles the server reply to a goods-use request sent by MyStorageGoodsView.doGoodsConsume. If
 * both the HTTP status and the parsed body's own code are 200, handlePurchaseResponse is posted to
 * the view's main handler. That stores the response as the user info, sends a local refresh
 * broadcast and fetches the goods list again. Any other reply becomes a notice tagged GSC.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.google.gson.Gson
import app.ui.BaseActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConsumeCallback(private val mv: MyStorageGoodsView): Callback<ResponseBody>{
    /**
     * A transport failure shows a notice.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable){
        mv.notice("[GSC-3] " + (t.localizedMessage ?: ""), mv.context.getString(R.string.ok))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>){
        val error_body = response.errorBody()
        val raw = response.raw()

        if(response.isSuccessful){
            if(raw.code == 200 && response.body() != null){
                // A parse error is only printed, so a malformed body shows no notice.
                try{
                    val obj = Gson().fromJson(response.body()!!.string(), JSGoodsPurchaseRes::class.java)

                    if(obj.code == 200){
                        mv.mainHandler.post { handlePurchaseResponse(obj, mv) }
                    }else{
                        // The body's own code and message go into the notice; for example, code
                        // 403 with message "x" shows "[GSC-1-403] x".
                        mv.notice(String.format("[GSC-1-%d] ", obj.code) + obj.message, mv.context.getString(R.string.ok))
                    }
                }catch (ex: Exception) {ex.printStackTrace()}
            }
        }else{
            try{
                if(error_body != null){
                    // The notice uses the HTTP status line, not the error body. The body is read
                    // after this only for the log.
                    mv.notice(String.format("[GSC-2-%d] ", raw.code) + raw.message,
                        mv.context.getString(R.string.ok))
                }
            }catch (ex: Exception){ex.printStackTrace()}
            if(error_body != null) Log.e(mv.tag, error_body.string())
        }
    }

    companion object{
        fun handlePurchaseResponse(obj: JSGoodsPurchaseRes, mv: MyStorageGoodsView){
            Storage.instance.userInfo = obj
            BaseActivity.sendLocalBroadcast(mv.context, "notification_view_refresh", "value_store_apply")
            // Fetching again sends the list reply through ListCallback, so the shown list matches
            // the server after use.
            mv.doGoodsList()
        }
    }
}
