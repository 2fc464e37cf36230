/*
 * Overlay handling for MIUI devices. canDrawOverlays queries AppOpsManager by op string on KitKat
 * and later, or tests an application-info flag bit on older releases; if that throws, it retries
 * on KitKat and later by calling checkOp reflectively with an integer op code. buildSettingsIntent
 * prefers a MIUI permission editor activity and returns the standard application details screen
 * when the version name is V5 or the target package is not found.
 */
package app.overlay;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;

import java.lang.reflect.Method;

public class MiuiOverlayPermission extends DefaultOverlayPermission {
    /**
     * ApplicationOps op
     */
    private final Integer OP_SYSTEM_ALERT_WINDOW = 24;

    @Override
    public boolean canDrawOverlays(Context context) {
        // Starts false, so any path that throws or finds a mode other than MODE_ALLOWED reports no
        // permission.
        boolean canDrawOverlays = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // Binder.getCallingUid returns this process's own uid when not inside a binder
                // call.
                int ret = appOpsMgr.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
                if (ret == AppOpsManager.MODE_ALLOWED) {
                    canDrawOverlays = true;
                }
            } else {
                int flag = context.getApplicationInfo().flags;
                if ((flag & 0x8000000) == 0x8000000) {
                    canDrawOverlays = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    // The reflective path looks up the checkOp(int, int, String) overload and
                    // passes OP_SYSTEM_ALERT_WINDOW; any failure is printed and leaves the result
                    // false.
                    Method method = AppOpsManager.class.getMethod("checkOp",
                            int.class, int.class, String.class);
                    Integer value = (Integer) method.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(),
                            context.getApplicationContext().getPackageName());
                    if (value == AppOpsManager.MODE_ALLOWED) {
                        canDrawOverlays = true;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return canDrawOverlays;
    }

    @Override
    public Intent buildSettingsIntent(Context context, String packageName) {
        // Built first so it can be returned both for V5 and when the package lookup below fails.
        Intent appPermIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

        Uri uri = Uri.parse("package:" + packageName);
        appPermIntent.setData(uri);

        appPermIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Only version names other than V5 get the MIUI editor intent.
        if (!MiuiVersion.getName().equals("V5")) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            PackageInfo pkgInfo = null;
            boolean useFallback = "V5".equals(MiuiVersion.getName());
            try {
                if (useFallback) {
                    pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    intent.setClassName("com.android.settings", "com.miui.securitycenter.permission.AppPermissionsEditor");
                    intent.putExtra("extra_package_uid", pkgInfo.applicationInfo.uid);
                } else {
                    // Also acts as a presence check for the security center package:
                    // NameNotFoundException sends the caller the details intent instead.
                    pkgInfo = context.getPackageManager().getPackageInfo("com.miui.securitycenter", PackageManager.GET_ACTIVITIES);
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                return appPermIntent;
            }
            return intent;
        } else {
            return appPermIntent;
        }
    }
}
