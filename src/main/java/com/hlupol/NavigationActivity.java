/*
 * Menu screen whose three buttons each start another screen.
 */
package com.hlupol;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.click.NavigationClickListener;

import com.hlupol.siren.head.R;

/**
 * Opens the instructions, the gallery and the install screen.
 */
public final class NavigationActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // The array index becomes the listener's action, so 0 is instructions, 1 is gallery and 2
        // is install; reordering the array changes which screen each button opens.
        int[] buttons = {R.id.instruction, R.id.gallery, R.id.install};
        for (int action = 0; action < buttons.length; action++) {
            findViewById(buttons[action]).setOnClickListener(new NavigationClickListener(this, action));
        }
    }
}
