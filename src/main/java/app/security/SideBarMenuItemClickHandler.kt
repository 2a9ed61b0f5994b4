package app.security

/**
 * The shared list of directories that RootDetector searches for an "su" binary (the name is the
 * one RootDetector calls it by).
 */
object SideBarMenuItemClickHandler {
    val binaryPaths: Array<String> = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    )
}
