/*
 * Restores window system-bar styling from the activity theme when the platform splash screen
 * exits, then forwards the splash view. onSplashScreenExit reads each theme attribute into one
 * reused TypedValue and applies the ones that resolve to the host activity's window. Only after
 * that does it wrap the view together with the activity and hand it to exitAnimationListener.
 */
package app.splash

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import android.window.SplashScreen
import android.window.SplashScreenView
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
internal class SplashExitAnimationHandler(
    private val host: SplashActivityHost,
    private val exitAnimationListener: SplashExitListener,
) : SplashScreen.OnExitAnimationListener {

    // Restores the system bar styling from the activity theme before handing the view on.
    @RequiresApi(Build.VERSION_CODES.S)
    override fun onSplashScreenExit(view: SplashScreenView) {
        val value = TypedValue()
        val theme = host.activity.theme
        val window = host.activity.window
        // Each attribute is applied only when resolveAttribute returns true, so a theme that omits
        // it leaves the window's current value untouched.
        if (theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            //noinspection java:S1874, AndroidDeprecation, deprecation
            window.statusBarColor = value.data
        }
        if (theme.resolveAttribute(android.R.attr.navigationBarColor, value, true)) {
            //noinspection java:S1874, AndroidDeprecation, deprecation
            window.navigationBarColor = value.data
        }
        if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, value, true)) {
            //noinspection java:S1874, AndroidDeprecation
            if (value.data != 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        if (theme.resolveAttribute(android.R.attr.enforceNavigationBarContrast, value, true)) {
            window.isNavigationBarContrastEnforced = value.data != 0
        }
        if (theme.resolveAttribute(android.R.attr.enforceStatusBarContrast, value, true)) {
            window.isStatusBarContrastEnforced = value.data != 0
        }
        val decorView: ViewGroup = window.decorView as ViewGroup
        theme.applyThemesSystemBarAppearance(decorView, value)
        // Passing null drops any hierarchy-change listener on the decor view, so it gets no
        // further child add or remove callbacks.
        decorView.setOnHierarchyChangeListener(null)
        window.setDecorFitsSystemWindows(host.decorFitsSystemWindows)

        val exitAnimationView = ErrorModule(view, host.activity)
        exitAnimationListener.onSplashScreenExit(exitAnimationView)
    }
}
