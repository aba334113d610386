/*
 * Handles the reply to the goods-list request sent by MyStorageGoodsView.doGoodsList. When both
 * the HTTP status and the body's own code are 200, handleListResponse runs on the main looper and
 * passes user_item_list to updateLayout, which rebuilds the shown rows. A non-200 body code or an
 * HTTP error becomes a notice tagged GSL.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListCallback(private val mv: MyStorageGoodsView): Callback<ResponseBody>{
    override fun onFailure(call: Call<ResponseBody>, t: Throwable){
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>){
        val error_body = response.errorBody()
        val raw = response.raw()

        if(response.isSuccessful){
            if(raw.code == 200 && response.body() != null){
                try{
                    val obj = Gson().fromJson(response.body()!!.string(), JSGoodsListRes::class.java)

                    if(obj.code == 200){
                        // Posted to the main looper because updateLayout changes view visibility
                        // and notifies the adapter.
                        Handler(Looper.getMainLooper()).post { handleListResponse(mv, obj) }
                    }else{
                        // For example, body code 500 with message "x" shows "[GSL-1-500] x".
                        mv.notice(String.format("[GSL-1-%d] ", obj.code) + obj.message, mv.context.getString(R.string.ok))
                    }
                }catch (ex: Exception) {ex.printStackTrace()}
            }
        }else{
            try{
                if(error_body != null){
                    mv.notice(String.format("[GSL-2-%d] ", raw.code) + raw.message,
                        mv.context.getString(R.string.ok))
                }
            }catch (ex: Exception){ex.printStackTrace()}
            // The error body is read once here, only for the log, after the notice has been built
            // from the status line.
            if(error_body != null) Log.e(mv.tag, error_body.string())
        }
    }

    companion object{
        fun handleListResponse(mv: MyStorageGoodsView, obj: JSGoodsListRes){
            mv.updateLayout(obj.user_item_list)
        }
    }
}
