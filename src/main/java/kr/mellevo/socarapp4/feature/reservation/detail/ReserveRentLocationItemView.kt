/*
 * Custom layout for the rent location. Every constructor inflates the binding, and setup appends a
 * red-tinted star icon to the notice header, cropping the icon when it is taller than the text.
 * setLocation fills the name, the zone detail text and the delivery group; the memo field exposes
 * its text changes and an error state. setLocationProxy overrides the name text and colour, so it
 * must run after setLocation, because setLocation rewrites the name text.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import app.device2.getColorStateListCompat
import app.device2.getDrawableCompat
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.LayoutRentLocationBinding
import app.ui.extensions.setVisible

class ReserveRentLocationItemView : DesignConstraintLayout {

    /**
     * Stays null until initViews runs from a constructor; reading binding before then throws.
     */
    private var _binding: LayoutRentLocationBinding? = null
    private val binding: LayoutRentLocationBinding get() = _binding!!

    constructor(context: Context): super(context) { initViews(this) }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) { initViews(this) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) { initViews(this) }

    companion object {
        private fun initViews(view: ReserveRentLocationItemView) {
            // Passing this view as parent attaches the inflated layout's views to it.
            view._binding = LayoutRentLocationBinding.inflate(LayoutInflater.from(view.context), view)
            view.binding.textFieldMemo.setHeightWithLine(3)
            view.binding.textFieldMemo.allowNestedScroll()

            // If the drawable is not found, the header decoration is skipped entirely.
            view.context.getDrawableCompat(R.drawable.ic_12_24_hidden_star)?.also {
                it.setTintList(view.context.getColorStateListCompat(R.color.red050))
            }?.also { drawable ->
                var span: ImageSpan
                // Both sides are in pixels. For example, with 14px text, a 12px-high icon is used
                // at full size, while a 24px icon takes the cropping branch.
                if (view.binding.textNoticeHeader.textSize >= drawable.intrinsicHeight) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                } else {
                    // The icon is taller than the text, so it is cropped to the text height.
                    val bitmap = Bitmap.createBitmap(
                        drawable.toBitmap(),
                        0,
                        0,
                        drawable.intrinsicWidth,
                        view.binding.textNoticeHeader.textSize.toInt()
                    )
                    span = ImageSpan(view.context, bitmap, ImageSpan.ALIGN_BASELINE)
                }
                // The appended space is the single character that the image span covers; lastIndex
                // points at it.
                val sb = StringBuilder(view.binding.textNoticeHeader.text)
                sb.append(" ")
                val ssb = SpannableString(sb)
                ssb.setSpan(span, sb.lastIndex, sb.lastIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // SPANNABLE buffer type keeps the image span in the displayed text.
                view.binding.textNoticeHeader.setText(ssb, TextView.BufferType.SPANNABLE)
            }
        }
    }

    fun memoTextChanges() = binding.textFieldMemo.textChanges()

    fun setLocation(place: PinLocationDetail, isDelivery: Boolean) {
        binding.locationName.text = place.anyName
        // The detail text appears only when the place has zone data with a non-null zone.
        binding.textDetail.setVisible(place.zoneData?.zone != null)
        binding.groupRentDelivery.setVisible(isDelivery)
    }

    fun setMemo(memo: String) {
        binding.textFieldMemo.text = memo
    }

    fun setMemoStateError(isError: Boolean) {
        binding.textFieldMemo.isStateError = isError
    }

    /** Shows the proxy's text over the address when it has one. */
    fun setLocationProxy(proxy: LocationProxy) {
        // A null text or colour leaves the value set by setLocation in place.
        proxy.text?.let { binding.locationName.text = it }
        proxy.textColor?.let { binding.locationName.setTextColor(it) }
    }
}
