/*
 * Defines the contract of a progress widget with a loading state and a done state, each shown
 * through its own Group, Lottie view and description text. It also declares calls to start, stop,
 * pause and retime the animation and to register AnimationCallbacks.
 */
package progress

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView

interface ProgressView {

    val groupProgress:Group
    val groupDoneProgress:Group
    val doneProgressbar: LottieAnimationView
    val progressbar: LottieAnimationView
    val textPercentage:TextView
    val textDescription:TextView
    val textDoneDescription:TextView

    fun startAnimation()
    fun stopAnimation()
    fun pauseAnimation()
    fun setAllowDoneAnimation(status:Boolean)
    fun setProgress(progress:Float)
    fun setDuration(duration:Long)
    /**
     * Callers that omit forceUpdate pass true.
     */
    fun updateAnimation(milisecond:Long, forceUpdate:Boolean = true)
    fun setPercentageText(text: CharSequence)
    fun setDescription(@StringRes resId:Int)
    fun setDescription(text:CharSequence?)
    fun setDoneDescription(@StringRes resId:Int)
    fun setDoneDescription(text:CharSequence?)
    fun setAnimatorListener(listener: AnimationCallbacks)
}
