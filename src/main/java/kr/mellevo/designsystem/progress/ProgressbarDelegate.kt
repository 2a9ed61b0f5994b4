/*
 * Drives a progress view with two linear 0-to-1 animators: the main one fills the progress bar,
 * and a second "done" animator can play after it finishes. Each animator shows its own group while
 * it runs, hides it on end or cancel, and reports to the single callbacks object held in
 * progressbarListener. allowDoneAnimation decides which animator reports the end. When it is true,
 * the main animator stays silent on end, and setProgress(1f) schedules the done animator, which
 * then reports. loadFromAttributes fills both flag-like properties from styled attributes, keeping
 * the defaults when attributes are absent.
 */
package kr.mellevo.designsystem.progress

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.StringRes
import app.animation.LambdaAnimatorListener
import app.animation.endIn
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.ui.extensions.setVisible
import app.uri.emptyString
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import progress.AnimationCallbacks
import progress.ProgressStyle
import progress.ProgressView

class ProgressbarDelegate(val view: View) {

    /**
     * The cast runs at construction and throws ClassCastException unless view is a ProgressView.
     */
    internal val binding = view as ProgressView

    /**
     * Holds the callbacks object that both animators notify, and each callback receives that same
     * object as its argument.
     */
    val progressbarListener = ProgressbarListenerProperty()
    /**
     * Each property gets the styleable index it reads in loadFrom.
     */
    val progressColor = ProgressColorProperty(DesignStyleable.DesignComponentProgressbarAttrs_progressbar_color)
    val allowDoneAnimation = AllowDoneAnimationProperty(DesignStyleable.DesignComponentProgressbarAttrs_progressbar_allowDoneAnimation)

    /**
     * Built on first access, so setDuration and the start, pause, stop and update controls all act
     * on one shared instance.
     */
    private val progressAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                binding.setProgress(animation.animatedValue as Float)
            }
            addListener(
                LambdaAnimatorListener(
                    onCancel = { _, _ ->
                        binding.groupProgress.setVisible(false)
                        progressbarListener.value?.cancel?.invoke(progressbarListener.value!!)
                    },
                    onStart = { _, _ ->
                        binding.groupProgress.setVisible(true)
                        progressbarListener.value?.start?.invoke(progressbarListener.value!!)
                    },
                    onEnd = { _, _ ->
                        binding.groupProgress.setVisible(false)
                        // When the done animation is allowed, it reports the end instead
                        if (!allowDoneAnimation.value) {
                            progressbarListener.value?.end?.invoke(progressbarListener.value!!)
                        }
                    }
                )
            )
        }
    }

    /**
     * The duration is copied from doneProgressbar only once, when this animator is first used, so
     * later changes to that duration are not picked up.
     */
    private val doneAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = binding.doneProgressbar.duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                binding.doneProgressbar.setProgress(animation.animatedValue as Float)
            }
            addListener(
                LambdaAnimatorListener(
                    onEnd = { _, _ ->
                        binding.groupDoneProgress.setVisible(false)
                        progressbarListener.value?.end?.invoke(progressbarListener.value!!)
                    },
                    onStart = { _, _ ->
                        binding.groupDoneProgress.setVisible(true)
                    },
                    onCancel = { _, _ ->
                        binding.groupDoneProgress.setVisible(false)
                        progressbarListener.value?.cancel?.invoke(progressbarListener.value!!)
                    },
                )
            )
        }
    }

    /**
     * The TypedArray is recycled in the finally block below, which the lint check cannot see.
     */
    @SuppressLint("Recycle")
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttrs: Int, defStyleRes: Int) {
        val a = view.context.obtainStyledAttributes(
            attrs,
            DesignStyleable.DesignComponentProgressbarAttrs,
            defStyleAttrs,
            defStyleRes
        )

        // The finally block recycles the array even if a loadFrom call throws.
        try {
            allowDoneAnimation.loadFrom(a)
            progressColor.loadFrom(a)
        } finally {
            a.recycle()
        }
    }

    inner class ProgressbarListenerProperty : ReadWriteProperty<Any?, AnimationCallbacks?> {

        var value: AnimationCallbacks? = null
        override fun getValue(thisRef: Any?, property: KProperty<*>): AnimationCallbacks? {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: AnimationCallbacks?) {
            this.value = value
        }
    }

    /**
     * Falls back to 0 both before loading and when the attribute is missing from the TypedArray.
     */
    inner class ProgressColorProperty(
        private val attrIndex: Int
    ) : ReadWriteProperty<Any?, Int> {

        var value: Int = 0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            this.value = value
        }

        fun loadFrom(typedArray: TypedArray) {
            this.value = typedArray.getInt(attrIndex, 0)
        }
    }

    /**
     * Defaults to true both before loading and when the attribute is missing, so the done
     * animation is enabled unless it is turned off.
     */
    inner class AllowDoneAnimationProperty(
        private val attrIndex: Int
    ) : ReadWriteProperty<Any?, Boolean> {

        var value: Boolean = true

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            this.value = value
        }

        fun loadFrom(typedArray: TypedArray) {
            this.value = typedArray.getBoolean(attrIndex, true)
        }
    }

    /**
     * The flag is checked again here because it can change during the 200 ms delay between
     * setProgress and this call.
     */
    private fun startDoneAnimation() {
        if (allowDoneAnimation.value) {
            // Hides the main group so that only the done group is visible while the done animation
            // plays.
            binding.groupProgress.setVisible(false)
            doneAnimator.start()
        }
    }

    /**
     * Uses exact float equality, so 1f schedules the done animation but 0.9999f does not. For
     * example, with the flag true, setProgress(1f) shows the bar full and calls startDoneAnimation
     * 200 ms later.
     */
    fun setProgress(progress: Float) {
        binding.groupProgress.setVisible(true)
        binding.progressbar.setProgress(progress)
        if (progress == 1f && allowDoneAnimation.value) {
            view.postDelayed({ startDoneAnimation() }, 200)
        }
    }

    fun setPercentageText(charSequence: CharSequence) {
        binding.textPercentage.setText(charSequence)
    }

    fun setDescription(text: CharSequence?) {
        binding.textDescription.setText(text)
    }

    /**
     * Maps id 0 to an empty string instead of looking it up, since 0 is not a valid resource id.
     */
    fun setDescription(@StringRes resId: Int) {
        setDescription(
            when (resId) {
                0 -> emptyString()
                else -> view.context.getString(resId)
            }
        )
    }

    fun setDoneDescription(text: CharSequence?) {
        binding.textDoneDescription.setText(text)
    }

    fun setDoneDescription(@StringRes resId: Int) {
        setDoneDescription(
            when (resId) {
                0 -> emptyString()
                else -> view.context.getString(resId)
            }
        )
    }

    /**
     * Applies only to the main animator; the done animator's duration comes from doneProgressbar.
     */
    fun setDuration(duration: Long) {
        progressAnimator.duration = duration
    }

    /**
     * All three texts share the single color resolved from the style's textColor, while each bar
     * gets its own animation resource.
     */
    fun setLoadingColor(progressColorType: ProgressStyle) {

        with(binding) {

            val color = view.context.getColor(progressColorType.textColor)

            progressbar.setAnimation(progressColorType.loadingRes)
            doneProgressbar.setAnimation(progressColorType.loadingDoneRes)
            textPercentage.setTextColor(color)
            textDescription.setTextColor(color)
            textDoneDescription.setTextColor(color)
        }
    }

    fun startAnimation() {
        // Resuming keeps the current fraction, so a paused bar continues where it stopped instead
        // of restarting at 0.
        if (progressAnimator.isPaused) {
            progressAnimator.resume()
        } else {
            progressAnimator.start()
        }
    }

    fun stopAnimation() {
        // Runs the onCancel listener, which hides the main group and reports cancel; the done
        // animator is not touched.
        progressAnimator.cancel()
    }

    fun pauseAnimation() {
        progressAnimator.pause()
    }

    /**
     * Acts on the main animator only.
     */
    fun updateAnimation(duration: Long, immediately: Boolean) {
        with(progressAnimator) {
            endIn(duration, immediately)
        }
    }
}
