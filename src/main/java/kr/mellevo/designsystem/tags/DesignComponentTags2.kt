/*
 * Renders a list of text tags as colored rounded-background spans directly in this text view, with
 * colors, paddings and corner radius configurable from XML or code. The constructor reads the
 * comma-separated tags, the three dimensions and both colors from styled attributes. Colors may be
 * given as color values or as indexes into the TagBackgroundColor and TagTextColor enums.
 * Assigning tags or either color re-renders through their setters, while the padding and radius
 * fields are plain and rely on their public setters to call renderTags. Style bundles one
 * background and one text color for applyStyle.
 */
package kr.mellevo.designsystem.tags

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.fileops.logWarn
import app.resources5.ColorIds
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.uri.spaceText
import kr.mellevo.lib.view.design.widget.DesignTextView
import text.spans.RoundedBackgroundSpan

open class DesignComponentTags2 : DesignTextView {

    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val typeArray =
            context.obtainStyledAttributes(attrs, DesignStyleable.DesignComponentTags2, defStyleAttr, defStyleRes)

        try {
            // Property initializers have already run, so this assignment goes through the setter
            // and renders with zero paddings and colors. The later color assignments render again
            // with the final values, which is why the dimensions are read before the colors.
            tags = typeArray
                .getString(DesignStyleable.DesignComponentTags2_tags)
                .orEmpty()
                .split(",")
                .map { it.trim() }

            // getDimension returns pixels with the density applied, and toInt truncates, so 8dp on
            // a 2.625 density screen gives 21.
            tagPaddingHorizontal = typeArray
                .getDimension(DesignStyleable.DesignComponentTags2_tagPaddingHorizontal, 0f)
                .toInt()
            tagPaddingVertical = typeArray
                .getDimension(DesignStyleable.DesignComponentTags2_tagPaddingVertical, 0f)
                .toInt()
            tagRadius = typeArray
                .getDimension(DesignStyleable.DesignComponentTags2_tagRadius, 0f)
                .toInt()

            readTagBackgroundColor(typeArray)
            readTagTextColor(typeArray)
        } finally {
            typeArray.recycle()
        }
    }

    /**
     * The initializer writes the backing field without calling the setter; every later assignment,
     * including the one in the constructor, re-renders.
     */
    private var tags: List<CharSequence> = emptyList()
        set(value) {
            field = value
            renderTags()
        }

    /**
     * Resolved on first access, which happens when readTagBackgroundColor passes it as the getInt
     * fallback.
     */
    private val defaultTagBackgroundColor: Int by lazy {
        context.getColor(
            DEFAULT_TAG_BACKGROUND_RES
        )
    }

    private val defaultTagTextColor: Int by lazy { context.getColor(DEFAULT_TAG_TEXT_RES) }

    /**
     * Holds a resolved ARGB color, not a resource id; the initial 0 stays in place when XML leaves
     * the attribute unset.
     */
    private var tagBackgroundColor: Int = 0
        set(value) {
            field = value
            renderTags()
        }
    private var tagTextColor: Int = 0
        set(value) {
            field = value
            renderTags()
        }

    /**
     * Pixel sizes passed straight into each span; changing them has no visible effect until
     * something calls renderTags.
     */
    private var tagPaddingHorizontal: Int = 0
    private var tagPaddingVertical: Int = 0
    private var tagRadius: Int = 0

    /**
     * Each setter re-renders, so applying a style renders twice, the second time with both colors
     * final.
     */
    fun applyStyle(style: Style) {
        setTagBackgroundColor(style.backgroundColor)
        setTagTextColor(style.textColor)
    }

    private fun readTagBackgroundColor(typeArray: TypedArray) {
        // Because when takes the first matching branch, color-typed values are handled first, and
        // only the remaining integer types, such as an enum value, reach the second range. An enum
        // index outside TagBackgroundColor, for example 20, falls back to
        // DEFAULT_TAG_BACKGROUND_RES. An unset attribute reads TYPE_NULL and reassigns the current
        // value, which still triggers a render.
        tagBackgroundColor = when (val valueType = typeArray.getType(DesignStyleable.DesignComponentTags2_tagBackgroundColor)) {
            in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                typeArray.getInt(DesignStyleable.DesignComponentTags2_tagBackgroundColor, defaultTagBackgroundColor)
            }
            in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                val enumValue = TagBackgroundColor.values()
                    .getOrNull(typeArray.getInt(DesignStyleable.DesignComponentTags2_tagBackgroundColor, 0))

                context.getColor(enumValue?.colorRes ?: DEFAULT_TAG_BACKGROUND_RES)
            }
            TypedValue.TYPE_NULL -> {
                tagBackgroundColor
            }
            else -> {
                logWarn("Unexpected TagBackgroundColor type: $valueType", this)
                tagBackgroundColor
            }
        }
    }

    private fun readTagTextColor(typeArray: TypedArray) {
        // Mirrors readTagBackgroundColor: index 3 selects GREEN, an out-of-range index uses
        // DEFAULT_TAG_TEXT_RES, and unset or unexpected types keep the current color.
        tagTextColor = when (val valueType = typeArray.getType(DesignStyleable.DesignComponentTags2_tagTextColor)) {
            in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                typeArray.getInt(DesignStyleable.DesignComponentTags2_tagTextColor, defaultTagTextColor)
            }
            in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                val enumValue = TagTextColor.values()
                    .getOrNull(typeArray.getInt(DesignStyleable.DesignComponentTags2_tagTextColor, 0))

                context.getColor(enumValue?.colorRes ?: DEFAULT_TAG_TEXT_RES)
            }
            TypedValue.TYPE_NULL -> {
                tagTextColor
            }
            else -> {
                logWarn("Unexpected TagTextColor type: $valueType", this)
                tagTextColor
            }
        }
    }

    // rendering
    private fun renderTags() {
        // Snapshots the current values into locals that the span constructors below read for every
        // tag.
        val tags = tags
        val tagBackgroundColor = tagBackgroundColor
        val tagTextColor = tagTextColor
        val tagPaddingHorizontal = tagPaddingHorizontal
        val tagPaddingVertical = tagPaddingVertical
        val tagRadius = tagRadius

        // Replaces the whole text each time; trim removes whitespace at both ends, such as a
        // whitespace separator after the last tag.
        text = SpannableStringBuilder()
            .apply {
                // Blank entries, including the one a missing XML attribute produces, get no span
                // or separator. Each remaining tag gets its own span object, because setting one
                // span object again on the same Spannable only moves it.
                tags
                    .filterNot { it.isBlank() }
                    .forEach { text ->
                        append(
                            text,
                            RoundedBackgroundSpan(
                                backgroundColor = tagBackgroundColor,
                                textColor = tagTextColor,
                                horizontalPadding = tagPaddingHorizontal,
                                verticalPadding = tagPaddingVertical,
                                cornerRadius = tagRadius
                            )
                        )
                        append(SPACE_TEXT)
                    }
            }
            .trim()
    }

    private fun SpannableStringBuilder.append(text: CharSequence, span: RoundedBackgroundSpan) {
        // The start is taken before appending, so the span covers only this text. With 5
        // characters already present, a 3-character tag gets 5..8, and EXCLUSIVE_EXCLUSIVE keeps
        // later appends at either edge outside it.
        val start = length
        val end = start + text.length

        append(text)
            .setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setTagPaddingHorizontal(value: Int) {
        tagPaddingHorizontal = value
        renderTags()
    }

    fun setTagPaddingVertical(value: Int) {
        tagPaddingVertical = value
        renderTags()
    }

    fun setTagRadius(value: Int) {
        tagRadius = value
        renderTags()
    }

    fun setTextTag(texts: List<CharSequence>) {
        tags = texts
    }

    fun setTextTag(text: CharSequence) {
        tags = listOf(text)
    }

    fun setTextTag(@StringRes value: Int) {
        tags = listOf(context.getString(value))
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, leaving the
     * color unchanged.
     */
    fun setTagBackgroundColor(value: String) {
        tagBackgroundColor = Color.parseColor(value)
    }

    fun setTagTextColor(value: String) {
        tagTextColor = Color.parseColor(value)
    }

    /**
     * Resolves the resource against the current context theme right away; the enum value itself is
     * not kept.
     */
    fun setTagBackgroundColor(value: TagBackgroundColor) {
        tagBackgroundColor = context.getColor(value.colorRes)
    }

    fun setTagTextColor(value: TagTextColor) {
        tagTextColor = context.getColor(value.colorRes)
    }

    /**
     * Pairs one background enum with one text enum; applyStyle only uses these two, leaving
     * paddings and radius as they are.
     */
    enum class Style(
        val backgroundColor: TagBackgroundColor,
        val textColor: TagTextColor
    ) {
        NORMAL(
            backgroundColor = TagBackgroundColor.GREY,
            textColor = TagTextColor.PRIMARY
        ),
        NORMAL_GREEN(
            backgroundColor = TagBackgroundColor.GREY,
            textColor = TagTextColor.GREEN
        ),
        NORMAL_NAVY(
            backgroundColor = TagBackgroundColor.GREY,
            textColor = TagTextColor.NAVY
        ),
        WARN(
            backgroundColor = TagBackgroundColor.CORAL,
            textColor = TagTextColor.CORAL
        ),

        LEGACY_BASIC(
            backgroundColor = TagBackgroundColor.LEGACY_BASIC,
            textColor = TagTextColor.LEGACY_BASIC
        ),
        LEGACY_GREY(
            backgroundColor = TagBackgroundColor.LEGACY_GREY,
            textColor = TagTextColor.LEGACY_GREY
        ),
        LEGACY_BLUE(
            backgroundColor = TagBackgroundColor.LEGACY_BLUE,
            textColor = TagTextColor.LEGACY_WHITE
        ),
        LEGACY_NAVY(
            backgroundColor = TagBackgroundColor.LEGACY_NAVY,
            textColor = TagTextColor.LEGACY_WHITE
        ),
        LEGACY_RED(
            backgroundColor = TagBackgroundColor.LEGACY_RED,
            textColor = TagTextColor.LEGACY_WHITE
        ),
        LEGACY_DRIVINGMODE_BASIC(
            backgroundColor = TagBackgroundColor.LEGACY_DRIVINGMODE,
            textColor = TagTextColor.LEGACY_WHITE
        )
    }

    enum class TagBackgroundColor(@ColorRes val colorRes: Int) {
        GREY(ColorIds.grey025),
        CORAL(ColorIds.coral010),

        LEGACY_BASIC(ColorIds.tag_basecolor_basic),
        LEGACY_GREY(ColorIds.tag_basecolor_grey),
        LEGACY_BLUE(ColorIds.tag_basecolor_blue),
        LEGACY_NAVY(ColorIds.tag_basecolor_navy),
        LEGACY_RED(ColorIds.tag_basecolor_red),
        LEGACY_DRIVINGMODE(ColorIds.tag_basecolor_drivingmode_basic)
    }

    enum class TagTextColor(@ColorRes val colorRes: Int) {
        PRIMARY(ColorIds.primary),
        SECONDARY(ColorIds.secondary),
        NAVY(ColorIds.navy040),
        GREEN(ColorIds.tag_textcolor_green),
        CORAL(ColorIds.coral070),

        LEGACY_BASIC(ColorIds.tag_textcolor_basic),
        LEGACY_GREY(ColorIds.tag_textcolor_grey),
        LEGACY_WHITE(ColorIds.tag_textcolor_white),
    }

    companion object {
        private val SPACE_TEXT: CharSequence = spaceText(2)

        /**
         * Used when an enum index from XML is out of range, and as the getInt fallback for a
         * color-typed value.
         */
        @ColorRes
        private val DEFAULT_TAG_BACKGROUND_RES = ColorIds.background_base_new

        @ColorRes
        private val DEFAULT_TAG_TEXT_RES = ColorIds.primary
    }
}
