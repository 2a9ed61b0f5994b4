/*
 * Circular progress view whose behavior lives in a ProgressbarDelegate: the class inflates its
 * layout, lets the delegate read attributes, then applies the color picked from CircularColor.
 * Every ProgressView method forwards to the delegate, which reaches the inflated Lottie views,
 * groups and text views through the overridden properties at the bottom. Listener, done-animation
 * flag and color index are delegated properties, so their state is held by objects from the
 * delegate rather than by this class. The binding must exist before any of those properties is
 * read, which initView ensures by inflating first.
 */
package kr.mellevo.designsystem.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import app.binding.CircularProgressBinding
import app.resources5.ColorIds
import app.resources5.ColorIds2
import com.airbnb.lottie.LottieAnimationView
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.lib.view.design.widget.DesignTextView
import progress.AnimationCallbacks
import progress.ProgressStyle
import progress.ProgressView

@Suppress("TooManyFunctions")
class DesignComponentCircularProgressbar : DesignConstraintLayout, ProgressView {

    /**
     * Null until initView runs; the binding getter throws a NullPointerException if it is read
     * earlier.
     */
    private var _binding: CircularProgressBinding? = null
    private val binding: CircularProgressBinding
        get() = _binding!!

    /**
     * Created during field initialization, before any constructor body calls initView, so the
     * binding is still null at this point.
     */
    private val progressbarDelegate: ProgressbarDelegate = ProgressbarDelegate(this)
    private var progressListener: AnimationCallbacks? by progressbarDelegate.progressbarListener
    private var allowDone by progressbarDelegate.allowDoneAnimation
    private var progressbarColor by progressbarDelegate.progressColor

    /**
     * Each constructor ends in initView; none takes defStyleRes, so the delegate always receives 0
     * for it.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Inflates with this view as parent, so the layout's children become part of this layout.
        _binding = CircularProgressBinding.inflate(LayoutInflater.from(context), this)
        // Placed after inflation, so the views are in place when the delegate is called.
        progressbarDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        // progressbarColor is used as an ordinal: 0 picks BLUE, 1 picks CORAL, and any other value
        // throws ArrayIndexOutOfBoundsException.
        setLoadingColor(CircularColor.values()[progressbarColor])
    }

    /**
     * Animator listener, for notifying the listener responding to the callbacks regarding the animation status
     */
    override fun setAnimatorListener(listener: AnimationCallbacks) {
        this.progressListener = listener
    }

    /**
     * Flag for allow animation when the progress finished; if true then it will fire the done animation
     */
    override fun setAllowDoneAnimation(allow: Boolean) {
        allowDone = allow
    }

    /**
     * Duration for the animation
     */
    override fun setDuration(duration: Long) = progressbarDelegate.setDuration(duration)

    /**
     * Progress status
     *
     * @param percentage   % to update from current progress
     */
    override fun updateAnimation(percentage: Long, animate: Boolean) = progressbarDelegate.updateAnimation(percentage, animate)

    /**
     * % to update from current progress
     */
    override fun setProgress(percentage: Float) = progressbarDelegate.setProgress(percentage)

    /**
     * Text description for progress
     */
    override fun setDescription(@StringRes id: Int) = progressbarDelegate.setDescription(id)

    /**
     * Text description for progress
     */
    override fun setDescription(text: CharSequence?) = progressbarDelegate.setDescription(text)

    override fun setDoneDescription(@StringRes id: Int) = progressbarDelegate.setDoneDescription(id)

    override fun setDoneDescription(text: CharSequence?) = progressbarDelegate.setDoneDescription(text)

    override fun setPercentageText(charSequence: CharSequence) = progressbarDelegate.setPercentageText(charSequence)

    /**
     * Set method only for pause animation
     */
    override fun pauseAnimation() = progressbarDelegate.pauseAnimation()

    /**
     * Set method only for start animation
     */
    override fun startAnimation() = progressbarDelegate.startAnimation()

    /**
     * Set method only for stop animation
     */
    override fun stopAnimation() = progressbarDelegate.stopAnimation()

    /**
     * Set method for progressbar loading color
     */
    private fun setLoadingColor(color: CircularColor) = progressbarDelegate.setLoadingColor(color)

    /**
     * These getters expose the inflated children to the delegate and callers; each read goes
     * through binding and fails before initView.
     */
    override val progressbar: LottieAnimationView
        get() = binding.progressbar
    override val doneProgressbar: LottieAnimationView
        get() = binding.doneProgressbar
    override val groupProgress: Group
        get() = binding.groupProgress
    override val groupDoneProgress: Group
        get() = binding.groupDoneProgress
    override val textPercentage: DesignTextView
        get() = binding.textPercentage
    override val textDescription: DesignTextView
        get() = binding.textDescription
    override val textDoneDescription: DesignTextView
        get() = binding.textDoneDescription

    /**
     * Each constant supplies the color resource ids the ProgressStyle contract asks for; because
     * the color index selects by ordinal, reordering the constants changes which color an index
     * picks.
     */
    enum class CircularColor(override val loadingRes: Int, override val loadingDoneRes: Int, override val textColor: Int) : ProgressStyle {
        BLUE(
            loadingRes = ColorIds2.circular_progressbar_blue050,
            loadingDoneRes = ColorIds2.circular_done_progressbar_blue050,
            textColor = ColorIds.progressbar_textcolor_blue
        ),
        CORAL(
            loadingRes = ColorIds2.circular_progressbar_coral050,
            loadingDoneRes = ColorIds2.circular_done_progressbar_coral050,
            textColor = ColorIds.progressbar_textcolor_coral
        )
    }
}
