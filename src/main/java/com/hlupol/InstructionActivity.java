package com.hlupol;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.hlupol.siren.head.R;

/**
 * Tells how to get the world file into the game.
 */
public final class InstructionActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a static screen: the layout holds all the content and no listeners are set.
        setContentView(R.layout.activity_instruction);
    }
}
