/*
 * Describes the text color and the loading and loading-done drawables of a progress view.
 */
package progress

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

interface ProgressStyle {

    @get:ColorInt
    val textColor:Int

    @get:DrawableRes
    val loadingRes:Int

    @get:DrawableRes
    val loadingDoneRes:Int
}
