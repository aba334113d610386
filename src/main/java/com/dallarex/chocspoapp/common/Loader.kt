/*
 * A non-cancelable progress dialog inflated from LoaderBinding, where visible and gone simply show
 * and dismiss it.
 */
package com.dallarex.chocspoapp.common

import android.content.Context
import android.os.Bundle

import com.dallarex.chocspoapp.databinding.LoaderBinding

import app.ui.BaseDialog

class Loader(context: Context) : BaseDialog(context) {

    private val tag = "Loader"

    private lateinit var binding: LoaderBinding

    fun gone() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot close it, so it stays up until gone() is called.
        setCancelable(false)
    }

    fun visible() {
        show()
    }
}
