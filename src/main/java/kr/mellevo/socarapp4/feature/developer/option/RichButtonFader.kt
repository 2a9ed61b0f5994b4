/*
 * Fades a button to full opacity when the flag is true and to 0.2 alpha otherwise.
 */
package kr.mellevo.socarapp4.feature.developer.option

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kr.mellevo.lib.view.design.widget.DesignImageButton

internal class RichButtonFader(
    button: DesignImageButton
) : (Boolean) -> Unit {

    private val view = button as View

    override fun invoke(isRich: Boolean) {
        // The animation starts without an explicit start call and takes 200 ms, easing in and out.
        view.animate()
            .alpha(if (isRich) 1F else 0.2F)
            .setDuration(200L)
            .setInterpolator(AccelerateDecelerateInterpolator())
    }
}
