/*
 * Handles two buttons of InstallActivity. Action 0 checks write access to external storage and
 * either requests the storage permissions or calls onStoragePermissionGranted. Any other action
 * turns the activity's downloaded file into a content URI of the same form FileProvider builds. It
 * then offers that URI through a chooser to one fixed app package.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.hlupol.InstallActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import permission.PermissionCompat;
import permission.RationaleApi23;
import permission.RationaleApi31;
import permission.RationaleApi32;

import provider.RootPathStrategy;

import sdk.SdkCheck;

import text.StringSearch;

import util.KtUtils;

public final class InstallClickListener implements View.OnClickListener {
    public final InstallActivity installActivity;
    public final int action;

    public InstallClickListener(InstallActivity installActivity, int action) {
        this.action = action;
        this.installActivity = installActivity;
    }

    @Override
    public final void onClick(View view) {
        InstallActivity installActivity = this.installActivity;
        switch (action) {
            case 0: {
                KtUtils.checkNotNullParameter("this$0", installActivity);
                int resultCode = PermissionCompat.checkSelfPermission(installActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
                int sdkInt;

                // When the permission is missing, the rationale check picks the helper for the
                // running API level (32 and up, 31, or 23 to 30) and is skipped below API 23.
                if (resultCode != PackageManager.PERMISSION_GRANTED) {
                    String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    boolean atLeastT = SdkCheck.isAtLeastT();
                    if (atLeastT || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                        sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= Build.VERSION_CODES.S_V2) {
                            RationaleApi32.shouldShowRationale(installActivity, permission);
                        } else if (sdkInt == Build.VERSION_CODES.S) {
                            RationaleApi31.shouldShowRationale(installActivity, permission);
                        } else if (sdkInt >= Build.VERSION_CODES.M) {
                            RationaleApi23.shouldShowRationale(installActivity, permission);
                        }
                    }

                    String[] permissions = new String[]{permission, "android.permission.READ_EXTERNAL_STORAGE"};
                    // Read and write storage are requested together under request code 1.
                    PermissionCompat.requestPermissions(installActivity, permissions, 1);
                } else {
                    installActivity.onStoragePermissionGranted();
                }

                return;
            }
            default: {
                KtUtils.checkNotNullParameter("this$0", installActivity);
                String fileName = installActivity.fileName;
                if (fileName != null) {
                    // Keeps only the part after the last slash, so "maps/world.mcworld" becomes
                    // "world.mcworld"; a name without a slash is used as it is.
                    int index = StringSearch.lastIndexOfDefault(fileName, "/", 6);
                    if (index != -1) {
                        fileName = fileName.substring(index + 1, fileName.length());
                        KtUtils.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", fileName);
                    }
                }

                Intent intent = new Intent("android.intent.action.VIEW");
                Context applicationContext = installActivity.getApplicationContext();
                // The file is looked for under that bare name in the public Downloads directory.
                File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(parent, String.valueOf(fileName));
                RootPathStrategy strategy = FileProvider.getPathStrategy(applicationContext, "com.devstudio.siren.head.provider");
                String finalPath;

                // The canonical form resolves symlinks and "..", so the root match below compares
                // real paths; if it can't be resolved, an IllegalArgumentException leaves onClick.
                try {
                    finalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }

                // Pick the configured root with the longest path that contains the file
                Map.Entry prefix = null;
                for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                    String matchPath = ((File) root.getValue()).getPath();
                    // startsWith is a plain string test, and the length check keeps the deepest
                    // root when roots are nested.
                    if (finalPath.startsWith(matchPath)
                            && (prefix == null || matchPath.length() > ((File) prefix.getValue()).getPath().length())) {
                        prefix = root;
                    }
                }

                // A file outside every configured root can't be given a URI, and this exception
                // escapes the click handler.
                if (prefix == null) {
                    throw new IllegalArgumentException("Failed to find configured root that contains " + finalPath);
                }

                String rootPath = ((File) prefix.getValue()).getPath();
                boolean endsWithSlash = rootPath.endsWith("/");
                int prefixLength = rootPath.length();
                // One more character is skipped for the separator unless the root already ends in
                // a slash: root "/storage/emulated/0" named "external" and file
                // "/storage/emulated/0/Download/world.mcworld" give prefixLength 20 and the
                // stripped path "Download/world.mcworld".
                if (!endsWithSlash) {
                    ++prefixLength;
                }

                String strippedPath = finalPath.substring(prefixLength);
                // The root name and the remaining path are encoded separately, with slashes kept
                // in the path, which gives "external/Download/world.mcworld" in the example.
                String encodedPath = Uri.encode((String) prefix.getKey()) + '/' + Uri.encode(strippedPath, "/");
                Uri contentUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
                intent.setType(".mcworld");
                // The receiving app is granted read access to this URI, so it can open the file
                // without storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", contentUri);
                // The MIME type is looked up from the URI's extension and falls back to text/plain
                // when the extension is unknown.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(contentUri.toString()));
                intent.setDataAndType(contentUri, mimeType != null ? mimeType : "text/plain");
                // Limits the chooser's targets to that single package.
                intent.setPackage("com.mojang.minecraftpe");
                installActivity.startActivity(Intent.createChooser(intent, "Open with"));
                return;
            }
        }
    }
}
