/*
 * Baseline overlay handling: canDrawOverlays checks whether SYSTEM_ALERT_WINDOW is granted through
 * ContextCompat, and buildSettingsIntent returns null, so getSettingsIntent yields null for this
 * variant.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class DefaultOverlayPermission {
    public boolean canDrawOverlays(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED;
    }

    public Intent buildSettingsIntent(Context context, String packageName) {
        return null;
    }
}
