/*
 * Shows a dialog that lists languages as tappable rows and reports the chosen language code, or a
 * cancel, back to a listener. The caller hands over the language list, the current language code
 * and the listener through show(list, code, listener), and onCreate reads all three. onCreate
 * looks up the entry for the current code. That entry supplies the title, description and cancel
 * label. onCreate then adds one bold, centred 40dp row per entry to the container. If no entry
 * matches the current code, no text is set and no rows are added.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.DialogAireportLanguageBinding;
import com.dallarex.chocspoapp.http.json.JSLanguagePopup;
import com.jalnedor.Display_;
import com.jalnedor.control.Dialog_;

import java.util.List;

public class AIReportLanguagePopup extends Dialog_ {

    /**
     * Both fields are set only by show(list, code, listener) and must hold values before onCreate
     * runs, since onCreate reads them.
     */
    private List<JSLanguagePopup> languages = null;
    private String language = null;

    private DialogAireportLanguageBinding binding = null;
    private IDialogClickListener listener = null;
    public AIReportLanguagePopup(Context context) {
        super(context);
    }

    public void setDialogClickListener(IDialogClickListener l) { listener = l; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(6);
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_aireport_language, null, false);
        setContentView(binding.getRoot());

        // The texts come from the entry whose code equals the current code, not from app
        // resources. With entries for "en" and "ja" and a current code of "ja", the "ja" entry
        // supplies the title, description and cancel label.
        JSLanguagePopup current_language = getLanguage(language);
        if(current_language != null) {
            binding.tvTitle.setText(current_language.getPopup_title());
            binding.tvDescr.setText(current_language.getPopup_description());
            binding.btCancel.setText(current_language.getAlert_cancel());

            // Only this button calls listener.onCancel. Closing the dialog through
            // setCancelable(true) does not call it.
            binding.btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancel();
                    dismiss();
                }
            });

            // Rows follow list order, and each row shows the entry's own language name whatever
            // the current language is.
            for(int i=0; i<languages.size(); i++) {
                final JSLanguagePopup data = languages.get(i);

                TextView tv = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, Display_.dpToPx(40, context));
                tv.setLayoutParams(params);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(14);
                tv.setText(data.getLanguage());
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.ripple_light_gray);
                binding.llContainer.addView(tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped entry's code is reported before the dialog closes, so the
                        // listener sees the choice while the dialog is still showing.
                        listener.onOk(data.getLanguage_code());
                        dismiss();
                    }
                });
            }
        }
        setCancelable(true);
    }

    /**
     * Linear search that returns the first entry whose code equals the given one. It returns null
     * when nothing matches, including when code is null, since String.equals(null) is false.
     */
    private JSLanguagePopup getLanguage(String code) {
        JSLanguagePopup retPopup = null;
        for(int i=0; i<languages.size(); i++) {
            if(languages.get(i).getLanguage_code().equals(code)) {
                retPopup = languages.get(i);
                break;
            }
        }
        return retPopup;
    }

    /**
     * The fields are stored before show() so that onCreate, which runs when the dialog is first
     * shown, sees them.
     */
    public void show(List<JSLanguagePopup> languages, String language, IDialogClickListener l) {
        this.languages = languages;
        this.language = language;
        this.listener = l;
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface IDialogClickListener {
        void onOk(String new_language);
        void onCancel();
    }
}
