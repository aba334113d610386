/*
 * Shows a titled dialog with a NumberPicker over a list of strings and reports the chosen index
 * and string when OK is tapped. show(items, title, listener) stores its arguments before calling
 * show(), so onCreate can read them when it builds the views. The picker's divider color is
 * replaced through reflection on a private NumberPicker field.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.DialogPickerBinding;
import com.jalnedor.control.Dialog_;

import java.lang.reflect.Field;
import java.util.List;

public class Picker extends Dialog_ {

    private static final String tag = "Picker";

    private DialogPickerBinding binding = null;

    private OnPickerClickListener listener = null;
    /**
     * Read in onCreate and in the OK click, so it must be supplied through show(List, String,
     * listener) before the dialog is created.
     */
    private List<String> items = null;
    private String title = null;

    public Picker(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(100);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_picker, null, false);
        setContentView(binding.getRoot());

        binding.tvTitle.setText(title);
        // Uses the reflection helper below, since NumberPicker offers no setter for its divider
        // here.
        setDividerColor(binding.picker, context.getResources().getColor(R.color.colorBlue));

        // The picker's values are list indexes; with 3 items the range is 0..2, so getValue() can
        // be passed straight to items.get.
        binding.picker.setMinValue(0);
        binding.picker.setMaxValue(items.size()-1);

        // The array is sized to the list so toArray fills it instead of allocating a new one.
        String itemArray[] = new String[items.size()];

        binding.picker.setDisplayedValues(items.toArray(itemArray));

        binding.flOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener gets the selected index
                // together with the string at that index.
                dismiss();
                listener.onClick(binding.picker.getValue(), items.get(binding.picker.getValue()));
            }
        });
    }

    public void show(List<String> items, String title, OnPickerClickListener listener) {
        this.listener = listener;
        this.items = items;
        this.title = title;

        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Scans NumberPicker's declared fields for "mSelectionDivider" and replaces it with a
     * ColorDrawable of the given color. It stops after the first match. If the field is absent,
     * nothing changes, and any reflection errors are only printed.
     */
    private void setDividerColor(NumberPicker picker,
                                 int color) {

        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public interface OnPickerClickListener {
        void onClick(int position, String item);
    }
}
