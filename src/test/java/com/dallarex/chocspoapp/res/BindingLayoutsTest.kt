package com.dallarex.chocspoapp.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.dallarex.chocspoapp.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every view-binding class in the build inflates its layout from src/main/res: each view it binds is there, with its
 * id and of the type it casts to (else inflate throws "Missing required view" or a ClassCastException). The old
 * version's data-binding classes (ViewDataBinding) are left aside: their registry DataBinderMapperImpl stays out of
 * the build with the old screens (README).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The binding classes are listed from a directory on the test classpath. A jar: URL would
        // make File() throw.
        val dir = File(javaClass.getResource("/com/dallarex/chocspoapp/databinding/")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { "com.dallarex.chocspoapp.databinding." + it.removeSuffix(".class") }
        val failed = bindings.sorted().mapNotNull { name ->
            if (ViewDataBinding::class.java.isAssignableFrom(Class.forName(name))) return@mapNotNull null
            // View binding's static inflate(LayoutInflater, ViewGroup?, Boolean). A class without
            // it is skipped.
            val inflate = Class.forName(name).methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 } ?: return@mapNotNull null
            try {
                // With false the parent only supplies layout params, and the view is not attached.
                inflate.invoke(null, LayoutInflater.from(context), FrameLayout(context) as ViewGroup, false)
                null
            } catch (e: Exception) {
                // Method.invoke wraps the thrown error in InvocationTargetException, so its cause
                // is reported.
                name.substringAfterLast('.') + ": " + (e.cause ?: e)
            }
        }
        // The message lists every failing binding, one per line, so one run shows them all.
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }
}
