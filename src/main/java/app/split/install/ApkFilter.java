package app.split.install;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts APK files whose names start with the given prefix followed by a dash. */
public final class ApkFilter implements FilenameFilter {
  public final String packagePrefix;

  public ApkFilter(String packagePrefix) {
    this.packagePrefix = packagePrefix;
  }

  @Override
  public final boolean accept(File dir, String name) {
    // The dash is required, so a prefix "app" accepts "app-1.apk" but not "apps-1.apk".
    return name.startsWith(packagePrefix + "-") && name.endsWith(".apk");
  }
}
