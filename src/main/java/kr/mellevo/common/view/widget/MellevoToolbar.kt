/*
 * A toolbar view that hides the platform Toolbar's own title and navigation button and shows an
 * inflated layout instead, with a centred title, three text actions, six action icons and a
 * profile badge. Every constructor runs applyAttributes, which inflates the binding, clears the
 * base title and navigation icon, zeroes content insets and reads styled attributes into each
 * slot. The lateinit icon properties can only be read after that. ActionIcon and ProfileView each
 * wrap a click area and turn its taps into relay events that callers consume as Flowables.
 * onLayout keeps the title centred by padding both of its sides.
 */
package kr.mellevo.common.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import rx.single.Irrelevant
import app.ui.extensions.setTextAppearanceCompat
import app.ui.extensions.setVisible
import kotlin.math.max
import kr.mellevo.lib.view.design.widget.DesignTextView
import app.lifecycle7.untilDetach
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.resources4.DrawableIds
import resources.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import app.rxview.clicks
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString
import app.view.binding.ToolbarBinding

/**
 * app:toolbarTitle              => 타이틀
 * app:toolbarStartActionText    => 시작 쪽 액션 텍스트
 *
 * ** Icon **
 * app:toolbarBackIcon           => 뒤로가기 아이콘
 * app:toolbarCloseIcon          => 닫기 아이콘
 * app:toolbarStart1ActionIcon   => 시작 쪽 아이콘
 * app:toolbarEnd1ActionIcon     => 끝 쪽 아이콘
 * app:toolbarEnd2ActionIcon     => 끝 쪽 아이콘
 *
 * etc
 * app:toolbarTitleAlpha         => 타이틀 alpha (default : 1.0f)
 */
class MellevoToolbar : Toolbar {

    /**
     * Assigned once in applyAttributes; the binding getter throws on null, so any member reading
     * binding needs applyAttributes to have run first.
     */
    private var _binding: ToolbarBinding? = null

    private val binding: ToolbarBinding
        get() = _binding!!

    /**
     * Like the other lateinit icons, this is assigned only inside applyAttributes, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var backIcon: ActionIcon
        private set

    lateinit var closeIcon: ActionIcon
        private set

    /**
     * The text actions are exposed as raw views rather than wrapped, so callers set their text,
     * visibility and listeners directly.
     */
    val startTextAction: DesignTextView
        get() = binding.textActionStart

    val end1TextAction: DesignTextView
        get() = binding.textActionEnd1

    val end2TextAction: DesignTextView
        get() = binding.textActionEnd2

    lateinit var businessIcon: ProfileView
        private set

    lateinit var start1ActionIcon: ActionIcon
        private set

    lateinit var start2ActionIcon: ActionIcon
        private set

    lateinit var end1ActionIcon: ActionIcon
        private set

    lateinit var end2ActionIcon: ActionIcon
        private set

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        // Every constructor inflates through applyAttributes after super returns; with null attrs
        // only the defaults are read.
        applyAttributes(null)
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * The base class gets three arguments; defStyleRes reaches only the attribute lookup in
     * applyAttributes.
     */
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    override fun getNavigationIcon(): Drawable? {
        return super.getNavigationIcon()
    }

    /**
     * Emits on a tap of either the back or the close icon, with nothing telling the two apart.
     */
    fun navigationClicks(): Flowable<Irrelevant> {
        return Flowable.merge(backIcon.clicks(), closeIcon.clicks())
    }

    /**
     * Runs after super so the barrier widths come from this layout pass. For example, a start
     * barrier of 48px and an end barrier of 96px give 96px of padding on both sides, so the text
     * stays centred however uneven the actions are.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val toolbarTitle = binding.toolbarTitle
        val barrierWidth = max(binding.barrierStart.width, binding.barrierEnd.width)
        toolbarTitle.setPadding(barrierWidth, toolbarTitle.paddingTop, barrierWidth, toolbarTitle.paddingBottom)
    }

    /**
     * These navigation overrides forward unchanged to Toolbar; the custom back icon is a separate
     * view, and applyAttributes clears the base navigation icon.
     */
    override fun setNavigationIcon(drawable: Drawable?) {
        super.setNavigationIcon(drawable)
    }

    override fun setNavigationIcon(resId: Int) {
        super.setNavigationIcon(resId)
    }

    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        super.setNavigationOnClickListener(listener)
    }

    /**
     * Writes only to the inflated title; getTitle is not overridden, so it returns whatever
     * super.setTitle last received.
     */
    override fun setTitle(title: CharSequence?) {
        binding.toolbarTitle.text = title
    }

    override fun setTitle(title: Int) {
        binding.toolbarTitle.setText(title)
    }

    /** Shows or hides the close icon, as screens that switch it per reservation call it. */
    fun setCloseIconVisible(isVisible: Boolean) = closeIcon.setVisible(isVisible)

    fun setTitleAlpha(alpha: Float) {
        binding.toolbarTitle.alpha = alpha
    }

    fun setTitleAppearance(@StyleRes resId: Int) {
        binding.toolbarTitle.setTextAppearanceCompat(resId)
    }

    private fun applyAttributes(attrs: AttributeSet?, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0) {
        // Attaching to this toolbar adds the inflated layout as its child.
        _binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // Clearing the base title and navigation icon and zeroing the insets keeps Toolbar's
        // built-in views from taking space beside the custom layout.
        super.setTitle(emptyString())
        super.setNavigationIcon(null)
        super.setContentInsetsAbsolute(0, 0)
        // With null attrs, defStyleAttr and defStyleRes can still supply values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MellevoToolbar2, defStyleAttr, defStyleRes)
        try {
            with(typedArray) {
                with(binding.toolbarTitle) {
                    text = getString(R.styleable.MellevoToolbar2_toolbarTitle)
                    setTextAppearanceCompat(
                        getResourceId(
                            R.styleable.MellevoToolbar2_toolbarTitleAppearance, 0
                        )
                    )
                    // Without the attribute the title is fully opaque.
                    alpha = getFloat(R.styleable.MellevoToolbar2_toolbarTitleAlpha, 1.0f)
                }
                with(binding.textActionStart) {
                    text = getString(R.styleable.MellevoToolbar2_toolbarStartActionText)
                    // A missing or blank attribute hides the action; a value of "  " leaves it
                    // gone.
                    setVisible(!text.isNullOrBlank())
                    setTextAppearanceCompat(
                        getResourceId(
                            R.styleable.MellevoToolbar2_toolbarStartActionTextAppearance,
                            0
                        )
                    )
                }
                with(binding.textActionEnd1) {
                    text = getString(R.styleable.MellevoToolbar2_toolbarEnd1ActionText)
                    setVisible(!text.isNullOrBlank())
                    setTextAppearanceCompat(
                        getResourceId(
                            R.styleable.MellevoToolbar2_toolbarEnd1ActionTextAppearance,
                            0
                        )
                    )
                }
                with(binding.textActionEnd2) {
                    text = getString(R.styleable.MellevoToolbar2_toolbarEnd2ActionText)
                    setVisible(!text.isNullOrBlank())
                    setTextAppearanceCompat(
                        getResourceId(
                            R.styleable.MellevoToolbar2_toolbarEnd2ActionTextAppearance,
                            0
                        )
                    )
                }
                // setDrawable makes each slot visible only when its icon attribute was given; a
                // missing tint attribute yields null, which leaves the image untinted.
                backIcon = ActionIcon(binding.areaBack, binding.iconBack).apply {
                    setDrawable(getDrawable(R.styleable.MellevoToolbar2_toolbarBackIcon))
                    setIconTintList(getColorStateList(R.styleable.MellevoToolbar2_toolbarBackIconTint))
                }
                closeIcon = ActionIcon(binding.areaClose, binding.iconClose).apply {
                    setDrawable(getDrawable(R.styleable.MellevoToolbar2_toolbarCloseIcon))
                    setIconTintList(getColorStateList(R.styleable.MellevoToolbar2_toolbarCloseIconTint))
                }
                start1ActionIcon = ActionIcon(binding.areaActionStart1, binding.iconActionStart1).apply {
                    setDrawable(getDrawable(R.styleable.MellevoToolbar2_toolbarStart1ActionIcon))
                    setIconTintList(getColorStateList(R.styleable.MellevoToolbar2_toolbarStart1ActionIconTint))
                }
                start2ActionIcon = ActionIcon(binding.areaActionStart2, binding.iconActionStart2).apply {
                    setDrawable(getDrawable(R.styleable.MellevoToolbar2_toolbarStart2ActionIcon))
                    setIconTintList(getColorStateList(R.styleable.MellevoToolbar2_toolbarStart2ActionIconTint))
                }
                end1ActionIcon = ActionIcon(binding.areaActionEnd1, binding.iconActionEnd1).apply {
                    setDrawable(getDrawable(R.styleable.MellevoToolbar2_toolbarEnd1ActionIcon))
                    setIconTintList(getColorStateList(R.styleable.MellevoToolbar2_toolbarEnd1ActionIconTint))
                }
                end2ActionIcon = ActionIcon(binding.areaActionEnd2, binding.iconActionEnd2).apply {
                    setDrawable(getDrawable(R.styleable.MellevoToolbar2_toolbarEnd2ActionIcon))
                    setIconTintList(getColorStateList(R.styleable.MellevoToolbar2_toolbarEnd2ActionIconTint))
                }
                // The profile badge reads no attributes; its content comes only from setProfile.
                businessIcon = ProfileView(binding.areaProfile, binding.profileCorp, binding.profilePersonal)
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * Pairs a tappable area with the image inside it: visibility follows the area, while drawable,
     * tint and selection follow the image.
     */
    class ActionIcon(
        private val clickArea: View,
        private val imageView: ImageView
    ) {
        /**
         * The relay lives as long as this object, so subscribers to clicks() keep receiving across
         * detach and reattach, because each attach feeds the same relay.
         */
        private val clicks: EventRelay<Irrelevant> = EventRelay.create()

        init {
            // A new inner subscription is made on each attach and bounded by untilDetach(view);
            // DROP discards taps that arrive while downstream has no demand.
            clickArea.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    view.clicks().toFlowable(BackpressureStrategy.DROP).untilDetach(view).subscribeBy(onNext = {
                        clicks.onNextIrrelevant()
                    })
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        /**
         * animate defaults to true here, while setDrawable calls the area's setVisible without
         * that flag.
         */
        fun setVisible(isVisible: Boolean, animate: Boolean = true) = clickArea.setVisible(isVisible, animate)

        fun clicks(): Flowable<Irrelevant> = clicks.flowable()

        /**
         * Selection is kept on the image, not the click area, so state-based drawables and tints
         * on the image react to it.
         */
        fun isSelected(): Boolean = imageView.isSelected

        fun setDrawable(drawable: Drawable?) {
            // A null drawable hides the whole slot, so a screen that leaves toolbarEnd2ActionIcon
            // unset shows no second end icon.
            clickArea.setVisible(drawable != null)
            imageView.setImageDrawable(drawable)
        }

        fun setIconTintList(colorStateList: ColorStateList?) {
            imageView.imageTintList = colorStateList
        }

        fun setSelected(isSelected: Boolean) {
            imageView.isSelected = isSelected
        }
    }

    /**
     * Shows either a text badge with a coloured background or a loaded image inside one click
     * area, with the same relay-based click stream as ActionIcon.
     */
    class ProfileView(
        private val clickArea: View,
        private val businessView: TextView,
        private val personalView: ImageView
    ) {
        private val clicks: EventRelay<Irrelevant> = EventRelay.create()

        init {
            clickArea.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    view.clicks().toFlowable(BackpressureStrategy.DROP).untilDetach(view).subscribeBy(onNext = {
                        clicks.onNextIrrelevant()
                    })
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        fun setVisible(isVisible: Boolean, animate: Boolean = true) = clickArea.setVisible(isVisible, animate)

        fun clicks(): Flowable<Irrelevant> = clicks.flowable()

        /**
         * True when either inner view is selected, even one that is currently hidden.
         */
        fun isSelected(): Boolean = businessView.isSelected || personalView.isSelected

        fun setProfile(imageUrl: String?, businessName: String?, businessIconTintColor: Int?, context: Context) {
            // The area is shown when there is an image URL, or when both name and tint are
            // present; for example, a null URL with name "A" and a null tint gives false and hides
            // everything.
            val isVisible = imageUrl != null || (businessName != null && businessIconTintColor != null)
            clickArea.setVisible(isVisible)
            businessView.setVisible((businessName != null && businessIconTintColor != null))
            personalView.setVisible(imageUrl != null)
            // The placeholder drawable shows while the image loads, and centerCrop fills the view.
            Glide.with(context).load(imageUrl).placeholder(DrawableIds.gr_icon_biz_profile_24).centerCrop()
                .into(personalView)
            // A null tint keeps the previous background color instead of clearing it.
            businessIconTintColor?.let(businessView::setBackgroundColor)
            // A null name empties the text.
            businessView.text = businessName.orEmpty()
        }

        fun setSelected(isSelected: Boolean) {
            // Only visible views take the new state, so a hidden view keeps its earlier selection.
            if (businessView.visibility == View.VISIBLE) businessView.isSelected = isSelected
            if (personalView.visibility == View.VISIBLE) personalView.isSelected = isSelected
        }
    }
}
