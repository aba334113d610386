/*
 * Static toast helper: __INIT__ must be called first to store the Context, the Handler that all
 * toasts are posted to, and the flag that controls debug output. Every show variant ends up in
 * show(String, boolean), which builds the toast inside a Runnable on that handler.
 */
package com.jalnedor.control;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

// 토스트 출력을 위한 클래스
public class Toast_
{
    private static Context context = null;
    private static Handler handler = null;
    /**
     * Gates only debug(); show() always displays.
     */
    private static boolean isShow = false;

    public static void __INIT__(final Context _context, final Handler _handler, final boolean _isShow)
    {
        handler = _handler;
        context = _context;
        isShow = _isShow;
    }

    public static void debug(final String str)
    {
        debug(str, false);
    }

    public static void debug(final String str, final boolean longs)
    {
        if (isShow)
        {
            show(str, longs);
        }
    }

    public static void show(final String str)
    {
        show(str, false);
    }

    public static void show(final int rid)
    {
        // The resource string is looked up on the calling thread, using the stored context.
        show(context.getResources().getString(rid), false);
    }

    public static void show(final String str, final boolean longs)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                Toast toast = Toast.makeText(context, str, longs ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                // getView() can return null; in that case a plain short toast is shown, so the
                // long flag and the 13dp text size are not applied.
                ViewGroup group = (ViewGroup) toast.getView();
                if (group != null)
                {
                    TextView messageTextView = (TextView) group.getChildAt(0);
                    if (messageTextView != null)
                    {
                        // Assumes the first child of the toast view is its message TextView and
                        // sets it to 13dp.
                        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.f);
                    }
                    toast.show();
                }
                else
                {
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
