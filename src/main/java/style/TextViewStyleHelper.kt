/*
 * Applies design attributes to a TextView subtype that also implements LineStyle. It covers drop
 * shadow, single-line mode, a compat line height with padding set by line gravity, a compound
 * drawable tint on older APIs, and a fixed set of three typefaces. Each setting is an inner
 * property delegate. loadFromAttributes fills it from a TypedArray, and a later assignment pushes
 * the change to the view through updateShadow or updateLinePadding. State shared across calls
 * lives in the delegates' value fields and in the padding offsets this helper last added.
 */
package style

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.annotation.SuppressLint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.uri.exhaust
import app.debug.R
import app.device2.SortedAttrs
import androidx.core.content.res.ResourcesCompat.getFont
import app.fileops.logError
import style.LineGravity.GRAVITY_BOTTOM
import style.LineGravity.GRAVITY_CENTER_VERTICAL
import style.LineGravity.GRAVITY_TOP
import style.LineGravity.NO_LINE_PADDING
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TextViewStyleHelper<T>(viewProvider: () -> T) where T : TextView, T : LineStyle {
    /**
     * Resolved on first access. The lineHeightCompat field below reads view.lineHeight when it is
     * constructed, so the provider runs while this helper is still initialising and must already
     * be able to return the view.
     */
    val view: T by lazy(viewProvider)

    /**
     * Holds a pixel offset or radius for the shadow. Assigning through the delegate reapplies the
     * whole shadow layer, while loadFrom only stores the value and leaves applying it to the
     * caller.
     */
    inner class ShadowDimensionSetting(private val attrIndex: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0


        fun loadFrom(typedArray: TypedArray) {
            // The current value is the fallback, so an attribute missing from the set keeps 0 or
            // whatever was assigned before.
            value = typedArray.getDimensionPixelSize(attrIndex, value)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>) = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            this.value = value
            updateShadow()
        }
    }

    /**
     * Follows the same pattern as ShadowDimensionSetting but holds a packed colour; the starting 0
     * is fully transparent.
     */
    inner class ShadowColorSetting(private val attrIndex: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0


        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColor(attrIndex, value)
        }

        fun setValueImpl(value: Int) {
            this.value = value
            updateShadow()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>) = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            setValueImpl(value)
        }
    }

    inner class SingleLineSetting(private val attrIndex: Int) : ReadWriteProperty<View, Boolean> {
        override fun getValue(thisRef: View, property: KProperty<*>): Boolean {
            // Before Q there is no isSingleLine getter, so a one-line maximum counts as
            // single-line.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) view.isSingleLine else (view.maxLines == 1)
        }

        override fun setValue(thisRef: View, property: KProperty<*>, value: Boolean) {
            setValueImpl(value)
        }

        fun loadFrom(typedArray: TypedArray) {
            val s = typedArray.getBoolean(attrIndex, false)
            // Only true is applied; false or a missing attribute leaves the view's single-line
            // mode as the framework set it.
            if (s) view.setSingleLine(s)
        }

        fun setValueImpl(s: Boolean) {
            view.setSingleLine(s)
        }
    }

    inner class LineHeightSetting(private val attrIndex: Int) : ReadWriteProperty<Any?, Int> {
        /**
         * Starts at the framework line height, so a missing attribute in loadFrom keeps it.
         */
        var value = view.lineHeight

        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getDimensionPixelSize(attrIndex, value)
            setValueImpl(value)
        }

        fun setValueImpl(value: Int) {
            val fontMetrics = view.paint.getFontMetricsInt(null)
            // getFontMetricsInt(null) gives the font's recommended line spacing, so the extra
            // spacing is the difference. For example, a target of 20 with metrics 17 adds 3 px per
            // line at multiplier 1. updateLinePadding follows because the padding split uses the
            // same target.
            view.setLineSpacing(value.toFloat() - fontMetrics, 1f)
            updateLinePadding()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            this.value = value
            setValueImpl(value)
        }
    }

    inner class LineHeightAlignSetting(private val attrIndex: Int) : ReadWriteProperty<Any?, LineGravity> {
        var value = GRAVITY_CENTER_VERTICAL

        fun loadFrom(typedArray: TypedArray) {
            // Maps the enum attribute's integer to a gravity; any value outside 0 to 3 falls back
            // to centred.
            value = when (typedArray.getInt(attrIndex, value.ordinal)) {
                0 -> GRAVITY_CENTER_VERTICAL
                1 -> GRAVITY_TOP
                2 -> GRAVITY_BOTTOM
                3 -> NO_LINE_PADDING
                else -> GRAVITY_CENTER_VERTICAL
            }
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>) = value
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: LineGravity) {
            this.value = value
            updateLinePadding()
        }
    }

    /**
     * Shadow values start at zero, and updateShadow then passes radius 0, which TextView treats as
     * no shadow.
     */
    var shadowDx = ShadowDimensionSetting(R.styleable.DesignAttrs_shadowDx)
    var shadowDy = ShadowDimensionSetting(R.styleable.DesignAttrs_shadowDy)
    var shadowRadius = ShadowDimensionSetting(R.styleable.DesignAttrs_shadowRadius)
    var shadowColor = ShadowColorSetting(R.styleable.DesignAttrs_shadowColor)
    var singleLineCompat = SingleLineSetting(R.styleable.DesignAttrs_singleLineCompat)
    var lineHeightCompat = LineHeightSetting(R.styleable.DesignAttrs_lineHeightCompat)
    var lineHeightAlignPadding =
        LineHeightAlignSetting(R.styleable.DesignAttrs_lineGravity)
    /**
     * Attribute list read on API 23 and below to get drawableTint, which is not part of
     * DesignAttrs; DrawableTintSetting looks its index up in this list.
     */
    val compoundDrawableStyles = SortedAttrs.create(
        android.R.attr.drawableTint
    )
    var drawableTint = DrawableTintSetting(android.R.attr.drawableTint)

    /**
     * Padding this helper last added on each side. updateLinePadding subtracts these before adding
     * new ones, so repeated calls do not stack.
     */
    private var paddingTopOffset = 0
    private var paddingBottomOffset = 0

    /**화면 표시용 Typeface 로딩*/
    private val fontFamily by lazy {
        // No font is loaded in the layout editor, and Typeface.create with a null family gives the
        // default family in the requested style.
        if (view.isInEditMode) null
        else getFont(view.context, R.font.spoqa_han_sans)
    }

    private val normalTypeface by lazy {
        Typeface.create(fontFamily, Typeface.NORMAL)
    }

    private val boldTypeface by lazy {
        Typeface.create(fontFamily, Typeface.BOLD)
    }

    private val boldItalicTypeface by lazy {
        Typeface.create(fontFamily, Typeface.BOLD_ITALIC)
    }


    fun afterSuperDrawableStateChanged() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // API 23 이하에서는 Drawable들의 상태에 맞는 Tint 색상을 직접 적용한다.
            val tint = view.compoundDrawableTintList
            // Each drawable gets the single colour matching the view's current state, or the
            // list's default colour when no state matches; null slots are skipped by the safe
            // call.
            view.compoundDrawables.forEach {
                // Without a tint list, the drawables keep their own colours.
                if (tint != null) it?.setTint(tint.getColorForState(view.drawableState, tint.defaultColor))
            }
        }
    }

    fun afterSuperSetLineHeight(lineHeight: Int) {
        // Mirrors the delegate setter without going through the property: it stores the new
        // height, then recomputes spacing and padding.
        lineHeightCompat.value = lineHeight
        lineHeightCompat.setValueImpl(lineHeight)
    }

    fun afterSuperSetTextAppearance(optionResId: Int) {

        view.context.obtainStyledAttributes(optionResId, R.styleable.DesignAttrs).runAndClose {
            // Zero stands for "not set", so a text appearance cannot switch the compat line height
            // to 0 here.
            val lineHeighCompat = getDimensionPixelSize(R.styleable.DesignAttrs_lineHeightCompat, 0)
            if (lineHeighCompat != 0) {
                // Assigned through the view's own lineHeightCompat property, not this helper's
                // field.
                view.lineHeightCompat = lineHeighCompat
            }
        }
    }


    @SuppressLint("Recycle", "PrivateResource")
    fun loadFromAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // 정렬이나, 최대 라인 등은 Framework에 처리하도록 한다.
        (view.context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignAttrs,
            defStyleAttr, defStyleRes
        ).runAndClose {

            // These calls only store the shadow values; the single updateShadow below applies all
            // four at once.
            shadowDx.loadFrom(this)
            shadowDy.loadFrom(this)
            shadowRadius.loadFrom(this)
            shadowColor.loadFrom(this)

            singleLineCompat.loadFrom(this)
            // Alignment is read before line height because lineHeightCompat.loadFrom already runs
            // updateLinePadding, which reads the alignment.
            lineHeightAlignPadding.loadFrom(this)
            lineHeightCompat.loadFrom(this)
        })

        updateShadow()
        // Recomputes padding with every attribute loaded. Previous offsets are stripped first, so
        // running it again does not double the padding.
        updateLinePadding()

        // TextAppearance 의 textStyle 을 적용하고, 실패하면 로그만 남긴다.
        try {
            view.context.obtainStyledAttributes(
                attrs,
                R.styleable.TextAppearance,
                defStyleAttr, defStyleRes
            ).runAndClose {
                // The default 0 is Typeface.NORMAL, so a missing textStyle reapplies the current
                // typeface in normal style.
                val textStyle = getInt(R.styleable.TextAppearance_android_textStyle, 0)
                view.setTypeface(view.typeface, textStyle)
            }
        } catch (ex: Exception) {
            ex.logError(this)
        }

        // drawableTint is read only on API 23 and below, where afterSuperDrawableStateChanged
        // applies it by hand.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            view.context.obtainStyledAttributes(
                attrs,
                compoundDrawableStyles.toArray(),
                defStyleAttr, defStyleRes
            ).runAndClose {
                drawableTint.loadFrom(this)
            }
        }
    }

    fun setTypeface(typeface: Typeface?, superCall: (Typeface?) -> Unit) {

        // Normal, Bold, BoldItalic 이외의 Typeface 는 Normal 로 대체한다.

        if (typeface == normalTypeface) {
            superCall(typeface)

        } else if (typeface == boldTypeface) {
            superCall(typeface)

        } else if (typeface == boldItalicTypeface) {
            superCall(typeface)

        } else {
            superCall(normalTypeface)
        }
    }

    fun setTypeface(style: Int, superCall: (Typeface?, Int) -> Unit) {

        // Italic 은 Normal Typeface 로 처리한다.

        when (style) {
            Typeface.NORMAL -> superCall(normalTypeface, style)
            Typeface.BOLD -> superCall(boldTypeface, style)
            Typeface.ITALIC -> superCall(normalTypeface, style)
            Typeface.BOLD_ITALIC -> superCall(boldItalicTypeface, style)
            else -> {}
        }
    }

    fun updateLinePadding() {

        // Recovers the padding the view had before this helper's last offsets; for example,
        // paddingTop 13 with a previous top offset of 3 gives 10.
        val orgPaddingTop = view.paddingTop - paddingTopOffset
        val orgPaddingBottom = view.paddingBottom - paddingBottomOffset

        // Extra space is the target line height minus the font's natural line height. Example:
        // lineHeightCompat 24 and font metrics 17 give 7, which is 3 top and 4 bottom when
        // centred.
        val calculatedLineHeightPadding =
            view.lineHeightCompat - view.paint.getFontMetricsInt(null)

        // The extra space is negative when the target is below the font's line spacing, and then
        // it reduces the padding. Reading exhaust makes this when an expression, so every
        // LineGravity needs a branch.
        when (lineHeightAlignPadding.value) {
            GRAVITY_CENTER_VERTICAL -> {
                // The odd pixel goes to the bottom, so 7 splits into 3 and 4 and the line reaches
                // the target.
                paddingTopOffset = calculatedLineHeightPadding / 2
                paddingBottomOffset = calculatedLineHeightPadding - paddingTopOffset
            }
            // All extra space goes below, so 7 extra puts 0 above and 7 below, and the text sits
            // at the top.
            GRAVITY_TOP -> {
                paddingTopOffset = 0
                paddingBottomOffset = calculatedLineHeightPadding
            }
            // Reverse of GRAVITY_TOP: 7 extra becomes 7 above and 0 below.
            GRAVITY_BOTTOM -> {
                paddingTopOffset = calculatedLineHeightPadding
                paddingBottomOffset = 0
            }
            // Offsets drop to 0, so the original padding returns while the line spacing set by
            // LineHeightSetting stays.
            NO_LINE_PADDING -> {
                paddingTopOffset = 0
                paddingBottomOffset = 0
            }
        }.exhaust

        val afterPaddingTop = orgPaddingTop + paddingTopOffset
        val afterPaddingBottom = orgPaddingBottom + paddingBottomOffset

        // Left and right padding pass through unchanged.
        view.setPadding(
            view.paddingLeft,
            afterPaddingTop,
            view.paddingRight,
            afterPaddingBottom
        )
    }

    /**
     * Runs after any shadow assignment, and once after attributes load, so all four values always
     * go to the view together.
     */
    internal fun updateShadow() {
        view.setShadowLayer(
            shadowRadius.value.toFloat(),
            shadowDx.value.toFloat(),
            shadowDy.value.toFloat(),
            shadowColor.value
        )
    }

    /**
     * Tint list for compound drawables. Assigning it redraws the view; loadFrom is reached only
     * from loadFromAttributes on API 23 and below.
     */
    inner class DrawableTintSetting(private val attrIndex: Int) : ReadWriteProperty<Any?, ColorStateList?> {
        var value: ColorStateList? = null

        @SuppressLint("UseCompatTextViewDrawableApis")
        fun loadFrom(typedArray: TypedArray) {
            // A missing attribute yields null, which clears any tint list already on the view.
            value = typedArray.getColorStateList(compoundDrawableStyles[attrIndex])
            view.compoundDrawableTintList = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): ColorStateList? = value

        @SuppressLint("UseCompatTextViewDrawableApis")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ColorStateList?) {
            this.value = value
            view.compoundDrawableTintList = value
            view.invalidate()
        }
    }
}
