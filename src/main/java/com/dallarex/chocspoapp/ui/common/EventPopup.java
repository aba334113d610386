/*
 * Dialog that shows an image from a URL with cancel and done buttons and reports which one the
 * user chose. show stores the URL and listener before showing, so onCreate can load the image and
 * wire the buttons. Tapping the image calls onOk, btCancel calls onReject and btDone calls
 * onClose, and each then dismisses the dialog.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dallarex.chocspoapp.R;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Dialog_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class EventPopup extends Dialog_ {
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;

    private String url = null;

    /**
     * Must be non-null before any tap, because the click handlers call it without a null check.
     */
    private IDialogClickListener listener = null;

    public EventPopup(Context context){
        super(context);
    }

    public void setDialogClickListener(IDialogClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(6);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event);

        // Scales the image exactly to the view and shows default_picture when the URL is empty or
        // the load fails. It decodes as RGB_565, caches in memory and on disk, honours EXIF
        // orientation and clears the view before loading.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReject();

                dismiss();
            }
        });

        findViewById(R.id.btDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClose();

                dismiss();
            }
        });

        // Loading is asynchronous, and the callbacks do nothing, so a failure shows only the
        // fallback drawable.
        imageLoader.displayImage(url, (ImageView)findViewById(R.id.ivImage), loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }
            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

            }
            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });

        findViewById(R.id.ivImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOk();

                dismiss();
            }
        });

        // Cancelling with the back key closes the dialog without calling any listener method.
        setCancelable(true);
    }

    /**
     * Replaces any listener set earlier through setDialogClickListener.
     */
    public void show(String url, IDialogClickListener listener){
        this.url = url;
        this.listener = listener;

        show();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    public interface IDialogClickListener{
        void onOk();
        void onReject();
        void onClose();
    }
}
