/*
 * Wraps PackageManager calls that take a ComponentInfoFlags object instead of an int flag mask.
 */
package app.resource2;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class PackageManagerCompat {

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0);
    }

    public static void getActivityInfo(final PackageManager pm, final ComponentName component, final PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned ActivityInfo is discarded, so this call only checks that the component
        // exists and throws NameNotFoundException when it does not.
        pm.getActivityInfo(component, flags);
    }
}
