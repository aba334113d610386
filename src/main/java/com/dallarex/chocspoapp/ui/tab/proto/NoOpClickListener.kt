package com.dallarex.chocspoapp.ui.tab.proto

import android.view.View

/** Empty click listener */
internal val NoOpClickListener: (View) -> Unit = {}
