/*
 * Wraps a shimmer layout as a skeleton placeholder that reads its look from styled attributes
 * once, at construction, and turns the loading callbacks into shimmer start and stop. Each
 * constructor passes the attrs and style arguments it received to initAttributes, which installs
 * one of two shimmer kinds. After that, setLoading, startLoading and stopLoading only toggle the
 * animation and never rebuild the shimmer.
 */
package kr.mellevo.designsystem.loading

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.device2.getColorCompat
import app.resources5.ColorIds
import mellevo.Mellevo.R.styleable as DesignStyleable
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import loading.LoadingCallback

class DesignComponentSkeletonLoading : ShimmerFrameLayout, LoadingCallback {

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * The styled array is released in the finally block below, so it is freed even if reading an
     * attribute throws.
     */
    @SuppressLint("Recycle")
    fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // @formatter:off
        val styled = context.obtainStyledAttributes(attrs, DesignStyleable.DesignComponentSkeletonLoading, defStyleAttr, defStyleRes)
        try {
            // Both colors fall back to the design color resources when neither attrs nor the style
            // sets the attribute.
            val baseColor = styled.getColor(DesignStyleable.DesignComponentSkeletonLoading_loading_skeleton_baseColor, context.getColorCompat(ColorIds.skeleton_loading_basecolor))
            val highlightColor = styled.getColor(DesignStyleable.DesignComponentSkeletonLoading_loading_skeleton_pointColor, context.getColorCompat(ColorIds.skeleton_loading_pointcolor))
            // The colored flag defaults to true, so a view without the attribute gets the color
            // branch; the two colors are set after consumeAttributes, so they replace any color
            // that call read from attrs.
            if (styled.getBoolean(DesignStyleable.DesignComponentSkeletonLoading_loading_skeleton_colored, true)) {
                setShimmer(Shimmer.ColorHighlightBuilder()
                    .consumeAttributes(context, attrs)
                    .setBaseColor(baseColor)
                    .setHighlightColor(highlightColor)
                    .build())
            } else {
                // This branch uses neither color read above, so the shimmer takes only what
                // consumeAttributes finds in attrs plus the builder's defaults.
                setShimmer(Shimmer.AlphaHighlightBuilder()
                    .consumeAttributes(context, attrs)
                    .build())
            }
        } finally {
            styled.recycle()
        }
        // @formatter:on
    }

    fun setLoading(value: Boolean) {
        if (value) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    override fun startLoading() = startShimmer()
    override fun stopLoading() = stopShimmer()
}
