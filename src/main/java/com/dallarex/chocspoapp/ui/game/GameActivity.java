/*
 * Activity that shows the game layout through data binding and passes itself to the layout. Its
 * teardown and worker hooks do no extra work.
 */
package com.dallarex.chocspoapp.ui.game;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityGameBinding;
import com.jalnedor.control.Activity_;

public class GameActivity extends Activity_ {
    private static final String tag = "GameActivity";

    //--------------------------------------------------------------------------------------------
    // System methods
    //--------------------------------------------------------------------------------------------
    private ActivityGameBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and returns the generated binding for
        // activity_game.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        // Gives the layout's binding expressions a reference to this activity.
        binding.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //--------------------------------------------------------------------------------------------
    // Worker methods
    //--------------------------------------------------------------------------------------------
    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void onPostWorker() {

    }
}
