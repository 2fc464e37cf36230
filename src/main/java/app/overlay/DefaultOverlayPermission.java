package app.overlay;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Used when no platform or vendor strategy matches.
 */
public class DefaultOverlayPermission {
    public boolean canDrawOverlays(Context context) {
        // Counts as granted only when the call returns exactly 0.
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW) == 0;
    }

    public Intent buildSettingsIntent(Context context, String packageName) {
        return null;
    }
}
