/*
 * Overlay handling for API 23 and later: the check delegates to Settings.canDrawOverlays, and the
 * settings intent opens the system manage-overlay screen with a URI such as
 * package:com.example.app built from the given name.
 */
package app.overlay;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

@TargetApi(Build.VERSION_CODES.M)
public class MarshmallowOverlayPermission extends DefaultOverlayPermission {
    @Override
    public boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public Intent buildSettingsIntent(Context context, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
    }
}
