/*
 * Screen that lets the user crop an image to a square and hands the result back to its caller. The
 * image arrives as a URI string in the "image" extra and is loaded into the crop view, where it
 * can be rotated in 90-degree steps. On OK the cropped bitmap is saved to MediaStore, and its
 * content URI string is returned under the same "image" key with RESULT_OK.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityCropBinding;
import com.jalnedor.control.Activity_;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.ByteArrayOutputStream;

public class CropActivity extends Activity_ {
    private ActivityCropBinding binding = null;

    /**
     * This and the other empty overrides fill in the base activity's hooks. The screen does all
     * its work in onCreate and in its click handlers.
     */
    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop);
        binding.setActivity(this);

        // The caller must supply the "image" extra. The same URI is used both to load the image
        // and to crop it.
        final Uri sourceUri = Uri.parse(getIntent().getStringExtra("image"));

        // Load success and failure are both ignored, so a URI that cannot be read leaves the crop
        // view empty with no message.
        binding.cropImageView.load(sourceUri).execute(new LoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // SQUARE fixes the crop frame to a 1:1 aspect ratio.
        binding.cropImageView.setCropMode(CropImageView.CropMode.SQUARE);

        binding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cropImageView.crop(sourceUri).execute(new CropCallback() {
                    @Override
                    public void onSuccess(Bitmap cropped) {
                        Intent intent = new Intent();

                        Uri croppedUri = getImageUri(CropActivity.this, cropped);
                        // If saving fails, the screen stays open and no result is set, so the user
                        // can press OK again.
                        if (croppedUri == null) {
                            return;
                        }
                        intent.putExtra("image", croppedUri.toString());

                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back button through the same path as the system back key.
                onBackPressed();
            }
        });

        binding.flRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap turns the image a further 90 degrees, so four taps bring it back to
                // where it started.
                binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });

    }

    @Override
    protected void onPostWorker() {

    }

    /**
     * Inserts the bitmap into MediaStore under the title "Title" and returns the new content URI,
     * or null when the insert fails.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // insertImage returns null when the insert fails, and Uri.parse(null) would throw.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);

        return path == null ? null : Uri.parse(path);
    }
}
