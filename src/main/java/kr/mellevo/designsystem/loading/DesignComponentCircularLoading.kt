/*
 * A Lottie view that loops a circular loading animation in blue or coral and implements
 * LoadingCallback by playing or cancelling it. Each constructor reads loading_circularColor, picks
 * the matching animation, and sets infinite restart repetition. Construction does not start
 * playback. setLoadingColor swaps the animation afterwards. Unlike the basic loading view, it has
 * no setLoading shortcut, so callers use startLoading and stopLoading directly.
 */
package kr.mellevo.designsystem.loading

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import loading.LoadingCallback
import app.resources5.ColorIds2
import mellevo.Mellevo.R.styleable as DesignStyleable

class DesignComponentCircularLoading : LottieAnimationView, LoadingCallback {

    /**
     * The attribute value indexes values(), so order fixes the mapping: 0 BLUE, 1 CORAL.
     */
    enum class CircularLoadingColor {
        BLUE, CORAL,
    }

    constructor(context: Context) : super(context) {
        applyStyleAttributes(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyleAttributes(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyStyleAttributes(attrs = attrs, defStyleAttr = defStyleAttr)
    }

    /**
     * Repeats the color-to-animation mapping in applyStyleAttributes, so a new color needs a
     * branch in both places. Only the animation changes; playback is not started.
     */
    fun setLoadingColor(loadingColor: CircularLoadingColor) {
        when (loadingColor) {
            CircularLoadingColor.BLUE -> {
                setAnimation(ColorIds2.circular_loading_blue050)
            }
            CircularLoadingColor.CORAL -> {
                setAnimation(ColorIds2.circular_loading_coral050)
            }
        }
    }

    /**
     * Playing is left to the caller, since the constructors only prepare the animation.
     */
    override fun startLoading(){ playAnimation() }
    override fun stopLoading(){ cancelAnimation() }

    private fun applyStyleAttributes(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ){
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentCircularLoading,
            defStyleAttr,
            defStyleRes
        )
        try {
            // A missing attribute yields BLUE's ordinal 0. Values above 1 have no matching entry
            // in values().
            val color = CircularLoadingColor.values()[
                typedArray.getInt(
                    DesignStyleable.DesignComponentCircularLoading_loading_circularColor,
                    CircularLoadingColor.BLUE.ordinal
                )
            ]
            when(color){
                CircularLoadingColor.BLUE -> {
                    setAnimation(ColorIds2.circular_loading_blue050)
                }
                CircularLoadingColor.CORAL -> {
                    setAnimation(ColorIds2.circular_loading_coral050)
                }
            }
            // Loops forever from the first frame until stopLoading cancels it.
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
        } finally {
            typedArray.recycle()
        }
    }
}
