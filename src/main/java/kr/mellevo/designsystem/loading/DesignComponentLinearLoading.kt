/*
 * An image view that draws an indeterminate horizontal loading bar: the background carries the
 * base color, and the foreground is an animated vector drawable tinted with the point color. Each
 * constructor reads the base and point color resource ids, falling back to ColorIds defaults, and
 * applies them. startLoading and stopLoading start or stop the foreground animation. setBaseColor
 * and setPointColor recolor the two layers independently after construction.
 */
package kr.mellevo.designsystem.loading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import app.device2.getDrawableCompat
import kr.mellevo.lib.view.design.widget.DesignImageView
import loading.LoadingCallback
import app.resources5.ColorIds
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.DrawableIds

class DesignComponentLinearLoading : DesignImageView, LoadingCallback {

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
     * Passes defStyleRes through, so defaults from a style resource also reach the attribute
     * lookup.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyStyleAttributes(
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes,
        )
    }

    /**
     * The color resource becomes the view background, forming the track behind the animated bar.
     */
    fun setBaseColor(@ColorRes resource: Int) {
        setBackgroundResource(resource)
    }

    fun setPointColor(@ColorRes resource: Int) {
        // Tints only the foreground bar, leaving the base background untouched.
        foregroundTintList = context.getColorStateList(resource)
    }
    
    /**
     * If the foreground is replaced by a drawable that is not an AnimatedVectorDrawable, start and
     * stop do nothing.
     */
    override fun startLoading() { (foreground as? AnimatedVectorDrawable)?.start() }
    override fun stopLoading() { (foreground as? AnimatedVectorDrawable)?.stop() }

    @SuppressLint("Recycle")
    private fun applyStyleAttributes(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentLinearLoading,
            defStyleAttr,
            defStyleRes
        )
        try {
            // getResourceId returns the given default when the attribute is unset, so both colors
            // always resolve to a resource.
            val baseColor = typedArray.getResourceId(
                DesignStyleable.DesignComponentLinearLoading_loading_linear_baseColor,
                ColorIds.linear_loading_basecolor
            )
            val pointColor = typedArray.getResourceId(
                DesignStyleable.DesignComponentLinearLoading_loading_linear_pointColor,
                ColorIds.linear_loading_pointcolor
            )
            setBaseColor(baseColor)
            // The foreground is set before the tint so the tint lands on this drawable. Its
            // animation is not started here.
            foreground = context.getDrawableCompat(DrawableIds.android_animated_indeterminate_horizontal)
            foregroundTintList = context.getColorStateList(pointColor)
        } finally {
            typedArray.recycle()
        }
    }
}
