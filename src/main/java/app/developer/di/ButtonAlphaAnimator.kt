/*
 * Fades a button to full opacity when it receives true and to 0.2 alpha when it receives false,
 * over 200 ms with an ease-in-out curve.
 */
package app.developer.di

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kr.mellevo.lib.view.design.widget.DesignImageButton

private class ButtonAlphaAnimator(button: DesignImageButton) : Function1<Boolean, Unit> {

    private val button: View = button

    override fun invoke(enabled: Boolean) {
        // Only alpha changes here; the view's enabled state is not touched.
        button.animate()
                .alpha(if (enabled) 1f else 0.2f)
                .setDuration(200)
                .setInterpolator(AccelerateDecelerateInterpolator())
    }
}
