// Stand-in for AndroidX's FileProvider.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import provider.RootPathStrategy;

public class FileProvider extends ContentProvider {
    private RootPathStrategy strategy;

    /** The external-path roots in the FILE_PROVIDER_PATHS meta-data of the provider with this authority. */
    public static RootPathStrategy getPathStrategy(Context context, String authority) {
        RootPathStrategy strategy = new RootPathStrategy(authority);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Only external-path roots are read here; AndroidX also reads root-path,
                // files-path, cache-path and its other path tags.
                if (type == XmlPullParser.START_TAG && "external-path".equals(parser.getName())) {
                    File root = new File(Environment.getExternalStorageDirectory(), parser.getAttributeValue(null, "path"));
                    strategy.roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        strategy = getPathStrategy(context, info.authority);
    }

    /** The first path segment names the root, the rest is the path under it. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        File root = (File) strategy.roots.get(segments.get(0));
        if (root == null) {
            throw new FileNotFoundException("No configured root holds " + uri);
        }
        File file = new File(root, String.join("/", segments.subList(1, segments.size())));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null; AndroidX answers with a cursor of display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null, where AndroidX throws UnsupportedOperationException.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and returns 0; AndroidX deletes the file and returns 1 when it did.
        return 0;
    }
}
