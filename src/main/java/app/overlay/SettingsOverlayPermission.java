/*
 * Keeps the default permission check but opens the standard application details screen for the
 * given package, using a package: URI and the default category.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SettingsOverlayPermission extends DefaultOverlayPermission {
    @Override
    public Intent buildSettingsIntent(Context context, String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

        Uri uri = Uri.parse("package:" + packageName);
        intent.setData(uri);

        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }
}
