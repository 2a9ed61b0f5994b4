/*
 * Shows a row of colored tag labels inside an inflated tags layout, drawing every tag into one
 * text view as a single spannable string. Each constructor runs loadAttributes, which inflates the
 * binding, reads the comma-separated tags and the tag type from XML and renders once. The public
 * setters then replace the texts or the type and render again. All tags share one TextTagType,
 * whose two color resources are resolved again on every render.
 */
package kr.mellevo.designsystem.tags

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.binding.TagsBinding
import app.device2.getColorCompat
import app.dimension.dpToPx
import app.resources5.ColorIds
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.uri.emptyText
import app.uri.spaceText
import kr.mellevo.lib.view.design.widget.DesignFrameLayout
import text.spans.RoundedBackgroundSpan

class DesignComponentTags : DesignFrameLayout {

    constructor(context: Context) : super(context) {
        loadAttributes(null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        loadAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Set by loadAttributes in every constructor; the binding getter throws if read before that,
     * so renderTags must not run any earlier.
     */
    private var _binding: TagsBinding? = null
    private val binding: TagsBinding
        get() = _binding!!
    private var texts: List<CharSequence> = emptyList()
    private var tagType: TextTagType = TextTagType.BASIC


    // rendering
    private fun renderTags() {
        // Builds the text from scratch each time, so earlier spans are dropped. Blank entries are
        // skipped, and trim removes whitespace at both ends, such as a whitespace separator left
        // after the last tag.
        binding.textView.text = SpannableStringBuilder
            .valueOf(emptyText())
            .apply {
                texts.filterNot { it.isBlank() }.forEach { text ->
                    this.renderText(text, tagType)
                }
            }
            .trim()
    }

    private fun SpannableStringBuilder.renderText(text: CharSequence, textTagType: TextTagType) {
        // The span runs from the old length to the end of this tag only, so the separator appended
        // after it stays uncolored. For example, on an empty builder the tag "Bus" gets the span
        // 0..3, and the next tag starts at 3 plus the separator length.
        val start = this.length
        val end = start + text.length
        val textColor = textTagType.textColor.let { context.getColorCompat(it) }
        val backgroundColor = textTagType.backgroundColor.let { context.getColorCompat(it) }

        this
            .append(text)
            .append(SPACE_TEXT)
            .setSpan(
                RoundedBackgroundSpan(
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    horizontalPadding = dpToPx(8f, context),
                    verticalPadding = dpToPx(6f, context),
                    cornerRadius = dpToPx(2f, context)
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    @SuppressLint("Recycle")
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        _binding = TagsBinding.inflate(LayoutInflater.from(context), this, true)
        val typeArray = context.obtainStyledAttributes(attrs, DesignStyleable.DesignComponentTags, defStyleAttr, defStyleRes)

        try {
            // A missing attribute becomes an empty string, which splits into one blank entry that
            // renderTags skips; "A, B,,C" gives A, B, an empty entry and C.
            texts = typeArray
                .getString(DesignStyleable.DesignComponentTags_tags)
                .orEmpty()
                .split(",")
                .map { it.trim() }

            // The attribute is read as an index into the enum order, so 4 gives RED. A missing
            // value reads 0, and an out-of-range one such as 9 falls back to BASIC.
            tagType = TextTagType.values().getOrNull(typeArray.getInt(DesignStyleable.DesignComponentTags_tagType, 0)) ?: TextTagType.BASIC
            renderTags()
        } finally {
            // Recycled in finally so the TypedArray is returned even when parsing or rendering
            // throws.
            typeArray.recycle()
        }
    }

    fun clear() {
        texts = emptyList()
        renderTags()
    }

    fun setTagType(type: TextTagType) {
        tagType = type
        renderTags()
    }

    /**
     * Omitting type keeps the current tag type; each overload replaces all texts rather than
     * appending to them.
     */
    fun setTextTag(texts: List<CharSequence>, type: TextTagType = tagType) {
        this.texts = texts
        this.tagType = type
        renderTags()
    }

    fun setTextTag(text: CharSequence, type: TextTagType = tagType) {
        this.texts = listOf(text)
        this.tagType = type
        renderTags()
    }

    fun setTextTag(@StringRes textId: Int, type: TextTagType = tagType) {
        this.texts = listOf(context.getString(textId))
        this.tagType = type
        renderTags()
    }

    enum class TextTagType(
        @ColorRes val backgroundColor: Int,
        @ColorRes val textColor: Int
    ) {
        BASIC(ColorIds.tag_basecolor_basic, ColorIds.tag_textcolor_basic),
        GREY(ColorIds.tag_basecolor_grey, ColorIds.tag_textcolor_grey),
        BLUE(ColorIds.tag_basecolor_blue, ColorIds.tag_textcolor_white),
        NAVY(ColorIds.tag_basecolor_navy, ColorIds.tag_textcolor_white),
        RED(ColorIds.tag_basecolor_red, ColorIds.tag_textcolor_white),
        DRIVINGMODE_BASIC(ColorIds.tag_basecolor_drivingmode_basic, ColorIds.tag_textcolor_white),
    }

    companion object {
        private val SPACE_TEXT: CharSequence = spaceText(2)
    }
}
