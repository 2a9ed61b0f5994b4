/*
 * Runs one of several startup jobs chosen by taskId: syncing locales, handing stored locales to
 * the system once on API 33+, or writing the ProfileInstaller profile. Id 2 does no work itself;
 * it only queues id 3 on a background thread. Id 3 falls to the default branch that writes the
 * profile, as does any id above 2 or below 0.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.profileinstaller.ProfileInstaller;

public final class StartupTask implements Runnable {
    public final Context context;
    public final int taskId;

    public StartupTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Example: new StartupTask(ctx, 2).run() returns at once after queuing StartupTask(ctx,
        // 3), whose run hits default and calls ProfileInstaller.writeProfile; ids such as 3 or -1
        // passed directly write the profile on the calling thread.
        switch (this.taskId) {
            case 0:
                AppLocalesManager.syncLocales(context);
                return;
            case 1:
                // On API 33+, hand the stored locales to the system once, while the metadata service is still disabled
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Skipped once the component's enabled setting reads 1, which the call below
                    // writes, so the handoff runs on the first pass only; the component is enabled
                    // even when no locale service is found.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Stored locales are pushed only when no application locales are set yet,
                        // so locales already chosen are kept.
                        if (AppLocalesManager.getApplicationLocales().isEmpty()) {
                            String tag = CorpBusinessCommonModule.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppLocalesManager.LocaleManagerApi.setApplicationLocales(systemService, AppLocalesManager.LocaleListConverter.forLanguageTags(tag));
                            }
                        }
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every SDK level, including below 33 where nothing else happens.
                AppLocalesManager.localesSyncChecked = true;
                return;
            case 2:
                // Runs the profile write on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(context, 3));
                return;
            default:
                ProfileInstaller.writeProfile(context);
                return;
        }
    }
}
