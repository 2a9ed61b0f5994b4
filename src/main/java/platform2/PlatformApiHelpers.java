/*
 * Static one-line wrappers around Android framework calls: camera output configuration, job
 * constraints, Bluetooth scan settings, starting a foreground service and default focus. Each one
 * forwards its arguments unchanged. Only createOutputConfiguration returns a value, and none of
 * them catches an exception.
 */
package platform2;

import android.app.job.JobInfo;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;
import android.view.View;
import android.webkit.WebView;

public final class PlatformApiHelpers {
    public static OutputConfiguration createOutputConfiguration(
        final Size size,
        final Class<?> cls
    ) {
        return new OutputConfiguration(size, cls);
    }

    public static void requireBatteryNotLow(
        final JobInfo.Builder builder,
        final boolean required
    ) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setLegacyScan(
        final ScanSettings.Builder builder,
        final boolean value
    ) {
        builder.setLegacy(value);
    }

    public static void startForegroundSafe(
        final Context context,
        final Intent intent
    ) {
        // Calls startForegroundService directly with no check or try/catch, so anything it throws
        // reaches the caller.
        context.startForegroundService(intent);
    }

    public static void focusByDefault(
        final View view
    ) {
        // Always passes true. None of these helpers can clear the default-focus flag.
        view.setFocusedByDefault(true);
    }

    public static void focusWebViewByDefault(
        final WebView webView
    ) {
        // WebView is a View, so this makes the same call as focusByDefault, just with a narrower
        // parameter type.
        webView.setFocusedByDefault(true);
    }

    public static void requireStorageNotLow(
        final JobInfo.Builder builder,
        final boolean required
    ) {
        builder.setRequiresStorageNotLow(required);
    }
}
