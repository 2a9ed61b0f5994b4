/*
 * Linear progress view built the same way as the circular one: it inflates LinearProgressBinding
 * into itself, hands attribute parsing to a ProgressbarDelegate, and applies a LinearColor chosen
 * by index. Calls from the ProgressView interface all pass straight to the delegate, which works
 * on the Lottie views, groups and text views exposed by the property overrides. The listener, done
 * flag and color index are delegated properties backed by objects from the delegate. Inflation
 * happens first in initView, since those overrides read the binding and fail while it is null.
 */
package kr.mellevo.designsystem.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import app.binding.LinearProgressBinding
import app.resources5.ColorIds
import app.resources5.ColorIds2
import com.airbnb.lottie.LottieAnimationView
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.lib.view.design.widget.DesignTextView
import progress.AnimationCallbacks
import progress.ProgressStyle
import progress.ProgressView

@Suppress("TooManyFunctions")
class DesignComponentLinearProgressbar : DesignConstraintLayout, ProgressView {

    /**
     * Stays null until initView assigns it; the binding getter below throws if anything reads it
     * sooner.
     */
    private var _binding: LinearProgressBinding? = null
    private val binding: LinearProgressBinding
        get() = _binding!!

    /**
     * Built as a field initializer, ahead of the constructor bodies, so at this moment _binding is
     * still null.
     */
    private val progressbarDelegate: ProgressbarDelegate = ProgressbarDelegate(this)
    private var progressListener: AnimationCallbacks? by progressbarDelegate.progressbarListener
    private var allowDone by progressbarDelegate.allowDoneAnimation
    private var progressbarColor by progressbarDelegate.progressColor

    /**
     * All three constructors route into initView; since none accepts defStyleRes, the default 0 is
     * what the delegate receives.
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
        // Inflating with this view as parent makes the layout's children part of this layout
        // before the delegate touches them.
        _binding = LinearProgressBinding.inflate(LayoutInflater.from(context), this)
        progressbarDelegate.loadFromAttributes(attrs, defStyleAttr, defStyleRes)
        // The index from progressbarColor maps by ordinal: 0 gives BLUE, 1 gives CORAL, and
        // anything outside 0..1 throws ArrayIndexOutOfBoundsException.
        setLoadingColor(LinearColor.values()[progressbarColor])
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

    /**
     * Both done-description overloads and setPercentageText forward unchanged to the delegate.
     */
    override fun setDoneDescription(@StringRes id: Int) = progressbarDelegate.setDoneDescription(id)

    override fun setPercentageText(charSequence: CharSequence) = progressbarDelegate.setPercentageText(charSequence)

    override fun setDoneDescription(text: CharSequence?) = progressbarDelegate.setDoneDescription(text)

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
    private fun setLoadingColor(color: LinearColor) = progressbarDelegate.setLoadingColor(color)

    /**
     * The delegate and callers reach the inflated children only through these getters, each of
     * which dereferences binding.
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
     * Constants carry the resource ids required by ProgressStyle; since the color index picks a
     * constant by ordinal, adding or reordering entries shifts which color each index means.
     */
    enum class LinearColor(override val loadingRes: Int, override val loadingDoneRes: Int, override val textColor: Int) : ProgressStyle {
        BLUE(
            loadingRes = ColorIds2.linear_progressbar_blue050,
            loadingDoneRes = ColorIds2.linear_done_progressbar_blue050,
            textColor = ColorIds.progressbar_textcolor_blue
        ),
        CORAL(
            loadingRes = ColorIds2.linear_progressbar_coral050,
            loadingDoneRes = ColorIds2.linear_done_progressbar_coral050,
            textColor = ColorIds.progressbar_textcolor_coral
        )
    }
}
