/*
 * Builds a check row from an inflated binding that holds a check view, a text view, a highlight
 * view and a detail image button. Every constructor ends in loadAttributes. That call inflates the
 * binding, applies the TermsCheckBox styled attributes and posts adjustTouchArea, and the binding
 * can be read only after it. Checked state, text and the detail icon are stored in the child
 * views, not in fields. Detail clicks are exposed as an Observable built on the button.
 */
package kr.mellevo.common.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.annotation.DrawableRes
import mellevo.Mellevo.R.styleable as Styleables
import app.ui.extensions.setVisible
import app.view.binding.TermsCheckBoxBinding
import app.rxview.clicks
import io.reactivex.Observable
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout

class TermsCheckBox : DesignConstraintLayout, Checkable {

    private var _binding: TermsCheckBoxBinding? = null
    /**
     * Throws if read before loadAttributes has inflated the binding, so constructor code must not
     * touch it earlier.
     */
    private val binding: TermsCheckBoxBinding get() = _binding!!

    constructor(context: Context) : super(context) {
        loadAttributes(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs = attrs, defStyleAttr = defStyleAttr)
    }

    /**
     * defStyleRes reaches only obtainStyledAttributes in loadAttributes; the superclass gets the
     * three-argument form.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = defStyleRes)
    }

    var text: CharSequence
        get() = binding.termsCheckedTextView.text
        set(value) = binding.termsCheckedTextView.setText(value)

    fun setDetailIcon(@DrawableRes iconRes: Int) {
        binding.termsDetailButton.setImageResource(iconRes)
    }

    fun clicksToDetail(): Observable<Unit> = binding.termsDetailButton.clicks()

    /**
     * Checked state is read from and written to checkView; this class keeps no copy.
     */
    override fun isChecked(): Boolean = binding.checkView.isChecked

    override fun setChecked(checked: Boolean) {
        binding.checkView.isChecked = checked
    }

    /**
     * Flips the state through isChecked, so the change goes to checkView.
     */
    override fun toggle() {
        isChecked = !isChecked
    }

    // Extends the detail button's touch area into the end padding and by half its height vertically.
    private fun adjustTouchArea() {
        val touchDelegateBounds = Rect()
        binding.termsDetailButton.getHitRect(touchDelegateBounds)

        val top = touchDelegateBounds.top
        val right = touchDelegateBounds.right
        val left = touchDelegateBounds.left
        val bottom = touchDelegateBounds.bottom
        val height = touchDelegateBounds.height()

        // LTR grows the right edge and RTL the left edge by paddingEnd. For example, hit rect
        // (300,8,336,44) with paddingEnd 12 in RTL becomes (288,-10,336,62), since half of the
        // height of 36 adds 18 above and below.
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            touchDelegateBounds.right = right + paddingEnd
        } else {
            touchDelegateBounds.left = left - paddingEnd
        }
        touchDelegateBounds.top = top - (height / 2)
        touchDelegateBounds.bottom = bottom + (height / 2)
        touchDelegate = android.view.TouchDelegate(touchDelegateBounds, binding.termsDetailButton)
    }

    @SuppressLint("Recycle")
    private fun loadAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Inflates the children into this view, so the binding exists before any attribute is
        // applied.
        _binding = TermsCheckBoxBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(attrs, Styleables.TermsCheckBox, defStyleAttr, defStyleRes).run {
            try {
                // Missing text becomes an empty string, not null.
                val termsText = getString(Styleables.TermsCheckBox_termsText) ?: ""
                binding.termsCheckedTextView.text = termsText

                // The icon goes on the check view's left side at its intrinsic size; without the
                // attribute, the layout's own drawable stays.
                val checkIcon = getDrawable(Styleables.TermsCheckBox_termsCheckIcon)
                if (checkIcon != null) {
                    binding.checkView.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null)
                }

                val detailIcon = getDrawable(Styleables.TermsCheckBox_termsDetailIcon)
                if (detailIcon != null) {
                    binding.termsDetailButton.setImageDrawable(detailIcon)
                }

                // Both the highlight view and the detail button are hidden unless their attribute
                // is true.
                val showHighlight = getBoolean(Styleables.TermsCheckBox_showHighlight, false)
                binding.termsHighlight.setVisible(showHighlight)

                val showDetailButton = getBoolean(Styleables.TermsCheckBox_showDetailButton, false)
                binding.termsDetailButton.setVisible(showDetailButton)
                binding.termsDetailButton.setVisible(showDetailButton)
            } finally {
                recycle()
            }
        }

        // Posted so the hit rect is read later, not during construction when the button has no
        // bounds yet.
        post { adjustTouchArea() }
    }
}
