/*
 * A Lottie view that loops one of four colored loading animations and implements LoadingCallback
 * by playing or cancelling it. Each constructor reads loading_basicColor, maps it to an animation
 * resource through resolveColorRes, and sets infinite restart repetition. Construction never
 * starts playback. setLoadingColor swaps the animation later, and setLoading forwards to
 * startLoading or stopLoading.
 */
package kr.mellevo.designsystem.loading

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import loading.LoadingCallback
import app.resources5.ColorIds2
import mellevo.Mellevo.R.styleable as DesignStyleable

class DesignComponentBasicLoading : LottieAnimationView, LoadingCallback {

    /**
     * The attribute value is used as an index into values(), so this order decides the mapping: 0
     * BLUE, 1 CORAL, 2 GREY, 3 WHITE.
     */
    enum class BasicLoadingColor {
        BLUE, CORAL, GREY, WHITE
    }

    /**
     * With no attrs, the color comes from the theme, or falls back to BLUE.
     */
    constructor(context: Context) : super(context) {
        applyStyleAttributes(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyleAttributes(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyStyleAttributes(attrs = attrs, defStyleAttr = defStyleAttr)
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) startLoading() else stopLoading()
    }

    fun setLoadingColor(loadingColor: BasicLoadingColor) {
        // Only swaps the animation; playback still has to be started through startLoading or
        // setLoading.
        setAnimation(resolveColorRes(loadingColor))
    }

    private fun resolveColorRes(loadingBasicColor: BasicLoadingColor) =
        when (loadingBasicColor) {
            BasicLoadingColor.BLUE -> ColorIds2.basic_loading_blue050
            BasicLoadingColor.CORAL -> ColorIds2.basic_loading_coral050
            BasicLoadingColor.GREY -> ColorIds2.basic_loading_grey040
            BasicLoadingColor.WHITE -> ColorIds2.basic_loading_white
        }
    override fun startLoading(){ playAnimation() }
    override fun stopLoading(){ cancelAnimation() }

    private fun applyStyleAttributes(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentBasicLoading,
            defStyleAttr,
            defStyleRes
        )
        try {
            // A missing attribute yields BLUE's ordinal 0. An int outside 0..3 has no matching
            // entry in values().
            val color = BasicLoadingColor.values()[
                typedArray.getInt(
                    DesignStyleable.DesignComponentBasicLoading_loading_basicColor,
                    BasicLoadingColor.BLUE.ordinal
                )
            ]
            setAnimation(resolveColorRes(color))
            // Loops forever, restarting from the first frame each cycle, until stopLoading cancels
            // it.
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
        } finally {
            typedArray.recycle()
        }
    }
}
