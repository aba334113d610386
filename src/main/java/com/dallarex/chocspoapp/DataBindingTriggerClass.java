package com.dallarex.chocspoapp;

import android.view.View;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Maps the android:onClick binding attribute onto View.setOnClickListener for data-binding
 * layouts.
 */
@BindingMethods(value = {
        @BindingMethod(
                type = View.class,
                attribute = "android:onClick",
                method = "setOnClickListener")
})

public class DataBindingTriggerClass {

}
