package settingsactions

import mellevo.Mellevo.BuildConfig

/**
 * Turns the version item's repeated taps into the build info text.
 */
object BuildInfoTextMapper : io.reactivex.functions.Function<Any, String> {
    override fun apply(t: Any): String =
        "${BuildConfig.VERSION_NAME}\n${BuildConfig.BUILD_COMMIT_HASH} ${BuildConfig.BUILD_BRANCH_NAME}\n${BuildConfig.BUILD_TIMESTAMP}"
}
