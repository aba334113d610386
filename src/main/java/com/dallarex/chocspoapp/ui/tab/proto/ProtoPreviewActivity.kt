/*
 * Hosts the proto preview screen: onCreate inflates the view binding and sets its root as the
 * content view, and onDestroy only defers to the base class.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.os.Bundle
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityProtoPreviewBinding

class ProtoPreviewActivity : ChocActivity() {
    private val TAG = "ProtoPreviewActivity"
    private lateinit var binding: ActivityProtoPreviewBinding
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        binding = ActivityProtoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    public override fun onDestroy(){
        super.onDestroy()
    }

}
