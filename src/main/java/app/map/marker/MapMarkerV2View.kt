/*
 * Shows a map marker as an image body with an optional text label, both built from the current
 * MapMarkerV2Condition. Each constructor inflates the layout through initViews, and every later
 * assignment to condition rebuilds the children through refreshChildren. The body image is read
 * from Glide's cache on a blocked thread, and a drawable resource is used instead when there is
 * none. The label appears only beside a body image and is tinted with the condition's color or a
 * default blue.
 */
package app.map.marker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import app.device2.getColorCompat
import app.device2.getColorStateListCompat
import app.dimension.DimensionUtils
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setLayoutWidth
import app.ui.extensions.setVisible
import app.fileops.logError
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.mellevo.lib.view.design.widget.DesignFrameLayout
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Condition
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ViewMapMarkerV2Binding
import app.uri.isNotEmpty

class MapMarkerV2View : DesignFrameLayout {

    private var _binding: ViewMapMarkerV2Binding? = null
    /**
     * Throws if read before initViews has stored the binding; each constructor calls initViews, so
     * member code runs after that.
     */
    private val binding get() = _binding!!

    /**
     * The initializer sets the backing field without calling the setter, so refreshChildren is not
     * reached before the binding exists; each later assignment refreshes the children at once.
     */
    var condition: MapMarkerV2Condition = MapMarkerV2Condition()
        set(value) {
            field = value
            refreshChildren()
        }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    /**
     * In the layout editor, only a 1dp red border with 5dp rounded corners is set and no content
     * is loaded; at runtime the children are filled from the default condition.
     */
    fun initViews() {
        setLayoutWidth(LayoutParams.WRAP_CONTENT)
        setLayoutHeight(LayoutParams.WRAP_CONTENT)
        // The view itself is passed as the parent, so the inflated children end up inside this
        // frame layout.
        _binding = ViewMapMarkerV2Binding.inflate(LayoutInflater.from(context), this)
        if (isInEditMode) {
            borderColor = context.getColorStateListCompat(R.color.debug_red)
            borderWidth = DimensionUtils.dpToPxF(1)
            cornerRadius = DimensionUtils.dpToPxF(5)
        } else {
            refreshChildren()
        }
    }

    fun refreshChildren() {
        // Only cached images are used; otherwise the fallback resource is shown
        val bodyDrawable = condition.imageData?.let { imageData ->
            runBlocking(Dispatchers.IO) {
                try {
                    Glide.with(context)
                        .load(imageData.glideUrl)
                        .signature(imageData.signature())
                        .override(DimensionUtils.dpToPx(imageData.width), DimensionUtils.dpToPx(imageData.height))
                        .fitCenter()
                        .onlyRetrieveFromCache(true)
                        .submit()
                        .get()
                } catch (ex: Exception) {
                    // A cache miss or load error is logged and yields null, so the elvis below
                    // falls back to fallbackResource; with neither image nor fallback,
                    // bodyDrawable stays null.
                    logError(ex, this@MapMarkerV2View)
                    null
                }
            }
        } ?: condition.fallbackResource?.let { resource -> AppCompatResources.getDrawable(context, resource) }

        // A null drawable hides the body, e.g. when imageData is absent and fallbackResource is
        // null.
        binding.body.setVisible(bodyDrawable != null)
        binding.body.setImageDrawable(bodyDrawable)
        // Text such as "3" with no body drawable is still set but stays hidden.
        binding.text.setVisible(isNotEmpty(condition.annotatedText) && bodyDrawable != null)
        binding.text.text = condition.annotatedText
        // A null annotatedColor tints the label background with blue070.
        binding.text.backgroundTintList = ColorStateList.valueOf(condition.annotatedColor ?: context.getColorCompat(R.color.blue070))
        binding.root.requestLayout()
    }

    companion object

}
