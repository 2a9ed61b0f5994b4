/*
 * Reports the screen's pixel size, orientation, density and status bar height from a Context's
 * resources and window manager. getPx is the one place that measures size, and the width and
 * height helpers in px and dp each call it again, so every value comes from a fresh query. On API
 * 30 and later it reads the current window bounds, and before that it reads the display's real
 * size. If the window manager service is not available, the point stays at 0 by 0.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.dimension.pxToDp

object DisplayInfo {
    fun getPx(context: Context): Point {
        val point = Point()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                ContextCompat.getSystemService(context, WindowManager::class.java)?.currentWindowMetrics?.bounds?.let { bounds ->
                    point.x = bounds.right - bounds.left
                    point.y = bounds.bottom - bounds.top
                }
            }
            else -> {
                ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay?.getRealSize(point)
            }
        }
        return point
    }

    fun getCurrentOrientation(context: Context): Int {
        // Every orientation value other than portrait is reported as landscape, so isLandScape is
        // true whenever isPortrait is false.
        return if (context.resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            ORIENTATION_PORTRAIT
        } else {
            ORIENTATION_LANDSCAPE
        }
    }

    fun isPortrait(context: Context): Boolean {
        return getCurrentOrientation(context) == ORIENTATION_PORTRAIT
    }

    fun isLandScape(context: Context): Boolean {
        return getCurrentOrientation(context) == ORIENTATION_LANDSCAPE
    }

    fun getStatusBarHeightPx(context: Context): Int {
        // Looks up the framework dimen by name. An id of 0 means it was not found, and the height
        // is then reported as 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) {
            context.resources.getDimensionPixelSize(id)
        } else 0
    }

    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi

    fun getWidthPx(context: Context): Int = getPx(context).x

    fun getHeightPx(context: Context): Int = getPx(context).y

    fun getWidthDp(context: Context): Float = pxToDp(getPx(context).x, context)

    fun getHeightDp(context: Context): Float = pxToDp(getPx(context).y, context)
}
