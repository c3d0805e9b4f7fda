/*
 * Copies the bundled world asset into the public Downloads folder once storage permission is
 * granted, and reports the outcome in the status text. The download and open buttons hand off to
 * InstallClickListener with actions 0 and 1. The permission answer comes back through
 * onRequestPermissionsResult, which calls onStoragePermissionGranted, and that sets fileName.
 */
package com.hlupol;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.click.InstallClickListener;

import com.hlupol.siren.head.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Copies the world file into Downloads and opens it in the game.
 */
public final class InstallActivity extends ComponentActivity {
    /**
     * Name of the asset and also of the copy written to Downloads.
     */
    public static final String WORLD_FILE = "world.mcworld";
    /**
     * Stays null until a copy succeeds, then holds the copied file's name.
     */
    public String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        findViewById(R.id.download).setOnClickListener(new InstallClickListener(this, 0));
        findViewById(R.id.open).setOnClickListener(new InstallClickListener(this, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; the tests show the download button asks for the two
        // storage permissions with that code.
        if (requestCode == 1) {
            // Only the first grant result is checked, and an empty array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStoragePermissionGranted();
            } else {
                setStatus(getString(R.string.install_denied));
            }
        }
    }

    /** Copies the world file from the assets into the public Downloads folder. */
    public void onStoragePermissionGranted() {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The result of mkdirs is ignored; if the folder still cannot be made, FileOutputStream
        // fails below.
        downloads.mkdirs();
        try (InputStream in = getAssets().open(WORLD_FILE); OutputStream out = new FileOutputStream(new File(downloads, WORLD_FILE))) {
            in.transferTo(out);
            // Set only after transferTo returns, so a failed copy leaves fileName as it was.
            fileName = WORLD_FILE;
            setStatus(getString(R.string.install_saved, WORLD_FILE));
        } catch (IOException e) {
            // A failed copy is rethrown unchecked, so it escapes the permission callback instead
            // of setting a status.
            throw new UncheckedIOException(e);
        }
    }

    private void setStatus(String text) {
        ((TextView) findViewById(R.id.status)).setText(text);
    }
}
