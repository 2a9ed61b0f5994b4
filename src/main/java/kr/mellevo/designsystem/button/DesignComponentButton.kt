/*
 * A clickable FrameLayout button that inflates a text view and a loading view into itself and
 * reads its look from XML attributes and style resources. Border drawing, extra drawable states,
 * the loading view and the text are each handled by a delegate that the properties forward to.
 * applyComponentStyle feeds every delegate the same attrs, defStyleAttr and defStyleRes, and it
 * can be called again later with a new style. Drawable-state callbacks tie them together: a state
 * change refreshes the border and loading delegates and hides the text while loading.
 */
package kr.mellevo.designsystem.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ButtonLoadingBinding
import app.ui.extensions.applyPadding
import app.ui.extensions.setVisible
import app.uri.suspectNull
import style.BorderAttributes
import style.BorderDelegate
import style.StateDelegate
import style.StateFlagsHolder
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TypedArrayProperty
import app.ui.text.TextHolder
import app.device2.SortedAttrs

open class DesignComponentButton : FrameLayout, BorderAttributes, StateFlagsHolder, TextHolder {
    private var _binding: ButtonLoadingBinding? = null
    /**
     * Throws if read before initAttributes has inflated the layout, for example from callbacks
     * fired during the super constructor; code that may run then uses _binding instead.
     */
    val binding: ButtonLoadingBinding get() = _binding!!

    //<editor-fold defaultstate="collapsed" desc="Constructors">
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
    //</editor-fold>

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Property initializers, including the delegates, have already run by the time a
        // constructor body calls this, so the delegates exist here but the binding does not exist
        // yet.
        _binding = ButtonLoadingBinding.inflate(LayoutInflater.from(context), this)

        // Kept so that later calls to applyComponentStyle with another style resource resolve
        // against the same XML attributes and default style attribute.
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr

        // The base View attributes are skipped here because the FrameLayout super constructor has
        // already read them from the same attrs.
        applyComponentStyle(defStyleRes)

        // Set after the style is applied, so the view is clickable and focusable whatever the
        // style says.
        isClickable = true
        isFocusable = true
    }

    var attrs: AttributeSet? = null
    var defStyleAttr = 0

    /**
     * Applies style parameters from the given style resource [defStyleRes].
     * @param defStyleRes the component style resource id.
     * @param applyBaseAttributes whether base Android and other attributes should be applied.
     */
    fun applyComponentStyle(defStyleRes: Int, applyBaseAttributes: Boolean = false) {
        // Applying a style at runtime needs this, because nothing else re-reads padding,
        // background, foreground, its tint or minimum height.
        if (applyBaseAttributes) {
            applyPadding(attrs, defStyleAttr, defStyleRes)

            // Sorted attr indices required by `obtainStyledAttributes(AttributeSet, IntArray, Int, Int)`.
            val baseAttrs = SortedAttrs.create(
                android.R.attr.background,
                android.R.attr.foreground,
                android.R.attr.foregroundTint,
                android.R.attr.minHeight
            )

            // Values resolve with the XML attrs taking precedence over the theme's defStyleAttr,
            // which in turn takes precedence over defStyleRes.
            val array = context.obtainStyledAttributes(
                attrs,
                baseAttrs.toArray(),
                defStyleAttr,
                defStyleRes
            )

            with(array) {
                try {
                    // Each lookup turns the attribute id into its index in the sorted array.
                    // getDrawable returns null for an unset attribute, so a style without a
                    // background clears the current one.
                    background = getDrawable(baseAttrs[android.R.attr.background])
                    foreground = getDrawable(baseAttrs[android.R.attr.foreground])
                    foregroundTintList = getColorStateList(baseAttrs[android.R.attr.foregroundTint])
                    minimumHeight = getDimensionPixelSize(baseAttrs[android.R.attr.minHeight], 0)
                } finally {
                    // Recycled in finally so that the array is returned even if a getter throws.
                    recycle()
                }
            }
        }

        val array = context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentButton,
            defStyleAttr,
            defStyleRes
        )
        with(array) {
            try {
                attributes.loadFrom(this)
            } finally {
                recycle()
            }
        }

        // Each delegate resolves its own attributes against the same three sources.
        stateDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        borderDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        loadingDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        textDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
    }

    //<editor-fold defaultstate="collapsed" desc="BorderAttributes">

    private val borderDelegate = BorderDelegate { this }

    override var borderWidth by borderDelegate.borderWidth
    override var borderColor by borderDelegate.borderColor
    override var cornerRadius by borderDelegate.cornerRadius
    override var borderMarginTop by borderDelegate.borderMarginTop
    override var borderMarginBottom by borderDelegate.borderMarginBottom
    override var borderMarginStart by borderDelegate.borderMarginStart
    override var borderMarginEnd by borderDelegate.borderMarginEnd
    override var borderMarginLeft by borderDelegate.borderMarginLeft
    override var borderMarginRight by borderDelegate.borderMarginRight
    override var clipToBorder by borderDelegate.clipToBorder

    /**
     * The border delegate's two hooks must stay paired around super.draw, so that its work wraps
     * the drawing of this view and its children.
     */
    override fun draw(canvas: Canvas) {
        borderDelegate.beforeSuperDraw(canvas)
        super.draw(canvas)
        borderDelegate.afterSuperDraw(canvas)
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="StateFlagsHolder">

    private val stateDelegate = StateDelegate { this }

    override var isStateError by stateDelegate.isStateError
    override var isStateLoading by stateDelegate.isStateLoading

    // Each boolean state takes the next entry of the delegate's boolean states.
    private var stateBooleanIndex = 0
    override var isStateBoolean0 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean1 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean2 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean3 by stateDelegate.isStateBoolean[stateBooleanIndex++]
    override var isStateBoolean4 by stateDelegate.isStateBoolean[stateBooleanIndex++]

    public final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The delegates may not exist yet when called from the super constructor.
        suspectNull(borderDelegate) { it.afterSuperDrawableStateChanged() }
        // Update the progress view if the loading state was changed.
        suspectNull(loadingDelegate) { it.afterSuperDrawableStateChanged() }

        // The text view is visible exactly when isStateLoading is false; the safe call covers
        // state changes that happen before inflation.
        _binding?.let { it.textView.setVisible(!isStateLoading) }
    }

    /**
     * The delegate enlarges extraSpace for its states, super fills the base states, and each extra
     * state set is then merged into the spare slots. When the delegate does not exist yet, only
     * the plain super result is returned.
     */
    public final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return suspectNull(stateDelegate, {
            with(stateDelegate) {
                val drawableState = super.onCreateDrawableState(beforeSuperCreateDrawableState(extraSpace))
                afterSuperCreateDrawableState().forEach {
                    mergeDrawableStates(drawableState, it)
                }
                drawableState
            }
        }, {
            super.onCreateDrawableState(extraSpace)
        })
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Loading">

    private val loadingDelegate = ProgressSupportDelegate<DesignComponentButton>(
        view = this,
        lottieViewProvider = { binding.loadingView }
    )

    var loadingAnimation: Int by loadingDelegate.delegates.loadingAnimation

    var loadingAnimationDisabled: Int by loadingDelegate.delegates.loadingAnimationDisabled

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="TextHolder">

    private val textDelegate = TextViewDelegate<DesignComponentButton>(
        view = this,
        textViewProvider = { binding.textView }
    )

    /**
     * Reads and writes go through the text delegate to binding.textView, so they need the layout
     * inflated.
     */
    override var text: CharSequence by textDelegate.delegates.text

    override var textColor: ColorStateList? by textDelegate.delegates.textColor

    //</editor-fold>

    /** Attributes specific to [DesignComponentButton]. */
    private val attributes = Attributes()
    /**
     * An inner class, so that the appliers can reach binding.
     */
    inner class Attributes {

        val singleLineCompat = TypedArrayProperty.ofBoolean(DesignStyleable.DesignComponentButton_singleLineCompat, false) {
            binding.textView.setSingleLineCompat(it)
        }

        val foregroundTint = TypedArrayProperty.ofColorStateList(DesignStyleable.DesignComponentButton_android_foregroundTint) {
            binding.textView.foregroundTintList = it
        }

        val ellipsize = TypedArrayProperty.ofInt(DesignStyleable.DesignComponentButton_android_ellipsize, 0) {
            // Maps the android:ellipsize enum values: 3 becomes END and 4 becomes MARQUEE, while 0
            // or any unknown value gives null, which turns ellipsizing off.
            binding.textView.ellipsize = when (it) {
                1 -> TextUtils.TruncateAt.START
                2 -> TextUtils.TruncateAt.MIDDLE
                3 -> TextUtils.TruncateAt.END
                4 -> TextUtils.TruncateAt.MARQUEE
                else -> null
            }
        }

        // The same TypedArray goes to each property in list order. The caller recycles the array
        // after this returns, so a property must not keep it.
        fun loadFrom(typedArray: TypedArray) {
            listOf(
                foregroundTint,
                singleLineCompat,
                ellipsize
            ).forEach {
                it.loadFrom(typedArray)
            }
        }
    }
}
