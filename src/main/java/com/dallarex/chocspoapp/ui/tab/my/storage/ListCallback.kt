package com.dallarex.chocspoapp.ui.tab.my.storage

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.google.gson.Gson
import nf.a0
import nf.b_2
import nf.d_2
import we.f0_2

/**
 * Handles the goods list response and passes the item list to the view on the main thread.
 */
class ListCallback(private val mv: MyStorageGoodsView): d_2<f0_2>{
    override fun onFailure(call: b_2<f0_2>, t: Throwable){
    }

    override fun onResponse(call: b_2<f0_2>, response: a0<f0_2>){
        val error_body = response.c
        val raw = response.a

        if(response.a()){
            // Both an HTTP 200 and a body are required. Any other success status is ignored
            // silently.
            if(raw.d == 200 && response.b != null){
                try{
                    val obj = Gson().fromJson(response.b!!.string(), JSGoodsListRes::class.java)

                    if(obj.code == 200){
                        // Posted to the main looper because updateLayout changes views and adapter
                        // data.
                        Handler(Looper.getMainLooper()).post { handleListResponse(mv, obj) }
                    }else{
                        // The GSL-1 prefix carries the body code. GSL-2 below carries the HTTP
                        // status.
                        mv.notice(String.format("[GSL-1-%d] ", obj.code) + obj.message, mv.context.getString(R.string.ok))
                    }
                }catch (ex: Exception) {ex.printStackTrace()}
            }
        }else{
            try{
                if(error_body != null){
                    mv.notice(String.format("[GSL-2-%d] ", raw.d) + raw.c,
                        mv.context.getString(R.string.ok))
                }
            }catch (ex: Exception){ex.printStackTrace()}
            // Logged after the notice. The body can be read only once.
            if(error_body != null) Log.e(mv.tag, error_body.string())
        }
    }

    companion object{
        fun handleListResponse(mv: MyStorageGoodsView, obj: JSGoodsListRes){
            // A null or empty user_item_list shows the error text instead of rows.
            mv.updateLayout(obj.user_item_list)
        }
    }
}
