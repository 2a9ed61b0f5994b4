/*
 * Builds a clickable, focusable row from an inflated ViewMenuItemBinding holding a main text, left
 * and right sub texts, a badge image, a chevron icon and a bottom divider. Every constructor runs
 * applyAttributes, which inflates the binding into this layout and then applies the XML
 * attributes, so the public getters and setters can reach the child views only after construction.
 * Each getter and setter forwards to exactly one child view and overrides whatever the attributes
 * set for it. None of them touches another child.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.ui.extensions.setTextAppearanceAndLineSpacing
import app.ui.extensions.setVisible
import com.bumptech.glide.Glide
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ViewMenuItemBinding

/**
 * 좌우 SubText, 우측 chevron 아이콘을 가진 아이템을 표시하는 뷰
 */
class MenuItem : DesignConstraintLayout {

    /**
     * The ordinals (RIGHT 0, DOWN 1, UP 2) are what applyAttributes compares the
     * menu_item_chevron_direction integer against, so reordering these constants changes which
     * icon an XML value picks.
     */
    enum class ChevronDirection {
        RIGHT, DOWN, UP;
    }

    /**
     * Null only until applyAttributes inflates it, which every constructor does before anything
     * else.
     */
    private var binding: ViewMenuItemBinding? = null

    /**
     * Throws a NullPointerException if read before inflation; once any constructor has returned it
     * yields the inflated binding.
     */
    private val requireBinding: ViewMenuItemBinding
        get() = binding!!

    constructor(context: Context) : super(context) { applyAttributes(context, null, 0) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { applyAttributes(context, attrs, 0) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) { applyAttributes(context, attrs, defStyleAttr) }

    fun getSubTextLeft(): CharSequence {
        return requireBinding.menuItemSubTextLeft.text
    }

    fun getSubTextRight(): CharSequence {
        return requireBinding.menuItemSubTextRight.text
    }

    fun getText(): CharSequence {
        return requireBinding.menuItemText.text
    }

    /**
     * Glide ties the load to the given context rather than to this view, and the badge's
     * visibility is left unchanged, so callers pair this with setBadgeVisibility.
     */
    fun setBadgeImage(context: Context, imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .into(requireBinding.menuItemBadge)
    }

    fun setBadgeVisibility(visibility: Boolean) {
        requireBinding.menuItemBadge.setVisible(visibility)
    }

    /**
     * RIGHT falls to the else branch and shows the right chevron; unlike the XML path, this setter
     * offers no way to show the left chevron.
     */
    fun setChevronDirection(direction: ChevronDirection) {
        requireBinding.menuItemChevron.setImageResource(when (direction) {
            ChevronDirection.DOWN -> R.drawable.legacy_ic_24_expand_more_grey_050
            ChevronDirection.UP -> R.drawable.legacy_ic_24_expand_less_grey_050
            else -> R.drawable.legacy_ic_24_chevron_right_grey_050
        })
    }

    fun setDividerVisibility(visibility: Boolean) {
        requireBinding.menuItemBottomDivider.setVisible(visibility)
    }

    fun setSubTextLeft(charSequence: CharSequence) {
        requireBinding.menuItemSubTextLeft.text = charSequence
    }

    /**
     * The Int overloads take a string resource id and let the TextView resolve it, while the
     * CharSequence overloads set literal text.
     */
    fun setSubTextLeft(@StringRes text: Int) {
        requireBinding.menuItemSubTextLeft.setText(text)
    }

    fun setSubTextLeftAppearance(@StyleRes textAppearance: Int) {
        requireBinding.menuItemSubTextLeft.setTextAppearanceAndLineSpacing(textAppearance)
    }

    fun setSubTextLeftColor(@ColorInt color: Int) {
        requireBinding.menuItemSubTextLeft.setTextColor(color)
    }

    fun setSubTextRight(charSequence: CharSequence) {
        requireBinding.menuItemSubTextRight.text = charSequence
    }

    fun setSubTextRight(@StringRes text: Int) {
        requireBinding.menuItemSubTextRight.setText(text)
    }

    fun setSubTextRightAppearance(@StyleRes textAppearance: Int) {
        requireBinding.menuItemSubTextRight.setTextAppearanceAndLineSpacing(textAppearance)
    }

    fun setSubTextRightColor(@ColorInt color: Int) {
        requireBinding.menuItemSubTextRight.setTextColor(color)
    }

    fun setText(charSequence: CharSequence) {
        requireBinding.menuItemText.text = charSequence
    }

    fun setText(@StringRes text: Int) {
        requireBinding.menuItemText.setText(text)
    }

    fun setTextAppearance(@StyleRes textAppearance: Int) {
        requireBinding.menuItemText.setTextAppearanceAndLineSpacing(textAppearance)
    }

    /**
     * Inflation must come first because every attribute step below writes into the binding;
     * passing true attaches the inflated children directly to this row.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
        isFocusable = true

        // The typed array is recycled in finally, so it is released even if a lookup or a setter
        // throws.
        with(context.obtainStyledAttributes(attrs, R.styleable.MenuItem, defStyleAttr, 0)) {
            try {
                // getString returns null for an absent attribute, which leaves the TextView
                // showing no text.
                val text = getString(R.styleable.MenuItem_menu_item_text)
                requireBinding.menuItemText.text = text

                val textAppearance = getResourceId(R.styleable.MenuItem_menu_item_text_appearance, 0)
                requireBinding.menuItemText.setTextAppearanceAndLineSpacing(textAppearance)

                val subTextRight = getString(R.styleable.MenuItem_menu_item_subText_right)
                requireBinding.menuItemSubTextRight.text = subTextRight
                val subTextRightAppearance = getResourceId(R.styleable.MenuItem_menu_item_subText_right_appearance, 0)
                requireBinding.menuItemSubTextRight.setTextAppearanceAndLineSpacing(subTextRightAppearance)

                val subTextLeft = getString(R.styleable.MenuItem_menu_item_subText_left)
                requireBinding.menuItemSubTextLeft.text = subTextLeft
                val subTextLeftAppearance = getResourceId(R.styleable.MenuItem_menu_item_subText_left_appearance, 0)
                requireBinding.menuItemSubTextLeft.setTextAppearanceAndLineSpacing(subTextLeftAppearance)

                // Defaults to RIGHT's ordinal 0, and 2 selects the expand-less icon. Any number
                // outside 0 to 2 falls through to the left chevron drawable.
                val chevronDirection = getInt(R.styleable.MenuItem_menu_item_chevron_direction, ChevronDirection.RIGHT.ordinal)
                requireBinding.menuItemChevron.setImageResource(when (chevronDirection) {
                    ChevronDirection.DOWN.ordinal -> R.drawable.legacy_ic_24_expand_more_grey_050
                    ChevronDirection.UP.ordinal -> R.drawable.legacy_ic_24_expand_less_grey_050
                    ChevronDirection.RIGHT.ordinal -> R.drawable.legacy_ic_24_chevron_right_grey_050
                    else -> R.drawable.legacy_ic_24_chevron_left_grey_050
                })

                val badgeSrc = getResourceId(R.styleable.MenuItem_menu_item_badge_src, 0)
                requireBinding.menuItemBadge.setImageResource(badgeSrc)

                // Unless the XML says otherwise, the badge starts hidden and the chevron starts
                // shown.
                val badgeVisibility = getBoolean(R.styleable.MenuItem_menu_item_badge_visibility, false)
                requireBinding.menuItemBadge.setVisible(badgeVisibility)

                val chevronVisibility = getBoolean(R.styleable.MenuItem_menu_item_chevron_visibility, true)
                requireBinding.menuItemChevron.setVisible(chevronVisibility)

                // Without the attribute the divider uses the dotted grey drawable, but it stays
                // hidden unless menu_item_bottom_divider_visibility is true.
                val bottomDividerR = getResourceId(R.styleable.MenuItem_menu_item_bottom_divider, R.drawable.dotted_line_grey030)
                requireBinding.menuItemBottomDivider.setBackgroundResource(bottomDividerR)
                val visibility = getBoolean(R.styleable.MenuItem_menu_item_bottom_divider_visibility, false)
                requireBinding.menuItemBottomDivider.setVisible(visibility)
            } finally {
                recycle()
            }
        }
    }
}
