/*
 * Context extension shortcuts that forward straight to DisplayInfo. Nothing is cached, so
 * getDisplayWidthPx and getDisplayHeightPx each measure the display separately.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Point

fun Context.getDisplaySizePx(): Point = DisplayInfo.getPx(this)
fun Context.getStatusBarHeightPx(): Int = DisplayInfo.getStatusBarHeightPx(this)

fun Context.getCurrentOrientation(): Int = DisplayInfo.getCurrentOrientation(this)

fun Context.isPortrait(): Boolean = DisplayInfo.isPortrait(this)

fun Context.isLandScape(): Boolean = DisplayInfo.isLandScape(this)

fun Context.getDisplayDensity(): Float = DisplayInfo.getDensity(this)

fun Context.getDisplayDensityDpi(): Int = DisplayInfo.getDensityDpi(this)

fun Context.getDisplayWidthPx(): Int = DisplayInfo.getWidthPx(this)

fun Context.getDisplayHeightPx(): Int = DisplayInfo.getHeightPx(this)

fun Context.getDisplayWidthDp(): Float = DisplayInfo.getWidthDp(this)

fun Context.getDisplayHeightDp(): Float = DisplayInfo.getHeightDp(this)
