/*
 * Keeps a Lottie loading animation inside a host view in step with the host's enabled and loading
 * state. loadFromAttributes reads two animation resource ids from the ProgressSupport attributes
 * into the ProgressSupportDelegates properties. A later change to either id calls
 * refreshDrawableState on the view. afterSuperDrawableStateChanged picks the enabled or disabled
 * animation and loads it only when it differs from the last one. It then shows and plays the
 * Lottie view, or hides it and cancels playback, following isStateLoading. currentAnimationRes is
 * the only state kept between calls.
 */
package kr.mellevo.designsystem.button

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import app.ui.extensions.setVisible
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TypedArrayProperty
import style.StateFlagsHolder

class ProgressSupportDelegate<T : View>(
    val view: T,
    val lottieViewProvider: () -> LottieAnimationView,
) where T : StateFlagsHolder {

    val delegates = ProgressSupportDelegates()
    private val loadingAnimation by delegates.loadingAnimation
    private val loadingAnimationDisabled by delegates.loadingAnimationDisabled
    /**
     * Id last handed to the Lottie view; starting at 0 makes the first call load an animation
     * unless the chosen id is itself 0.
     */
    private var currentAnimationRes: Int = 0

    fun afterSuperDrawableStateChanged(): Unit = with(view) {
        // Skips all Lottie work in the layout editor preview.
        if (view.isInEditMode) return
        val animationRes = if (isEnabled) {
            loadingAnimation
        } else {
            loadingAnimationDisabled
        }

        var loadingAnimationChanged = false
        if (currentAnimationRes != animationRes) {
            lottieViewProvider().setAnimation(animationRes)
            currentAnimationRes = animationRes
            loadingAnimationChanged = true
        }

        // Visibility follows the loading flag on every call, even when playback is left alone.
        lottieViewProvider().setVisible(isStateLoading)
        // Playback is touched only after a swap or when the loading flag disagrees with
        // isAnimating. For example, a state change while already loading and animating with the
        // same id does nothing, so it doesn't restart the animation.
        if (loadingAnimationChanged || isStateLoading != lottieViewProvider().isAnimating) {
            if (isStateLoading) {
                lottieViewProvider().playAnimation()
            } else {
                lottieViewProvider().cancelAnimation()
            }
        }
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) = with(view) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignStyleable.ProgressSupport,
            defStyleAttr,
            defStyleRes
        )
        // recycle sits in finally so the TypedArray is returned even if a property load throws.
        try {
            delegates.loadFrom(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    @Suppress("PropertyName")
    inner class ProgressSupportDelegates {

        /**
         * Changing this id later triggers a drawable state pass, which gives the host a chance to
         * reapply the animation.
         */
        val loadingAnimation = TypedArrayProperty.ofResourceId(
            styleableIndex = DesignStyleable.ProgressSupport_loadingAnimation,
            onAttributeChanged = { view.refreshDrawableState() }
        )

        val loadingAnimationDisabled = TypedArrayProperty.ofResourceId(
            styleableIndex = DesignStyleable.ProgressSupport_loadingAnimationDisabled,
            onAttributeChanged = { view.refreshDrawableState() }
        )

        /**
         * Both properties read from the same TypedArray, which the caller recycles after this
         * returns.
         */
        fun loadFrom(typedArray: TypedArray) {
            val delegates = listOf(
                loadingAnimation,
                loadingAnimationDisabled,
            )
            delegates.forEach { it.loadFrom(typedArray) }
        }
    }
}
