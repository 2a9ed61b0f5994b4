/*
 * Shows a full-screen dialog that plays the bike-unlock progress animation and reports when it
 * ends. onCreate inflates the binding, so startAnimation, update, finishAnimation and stopLoading
 * may only be called after the dialog has been created; before that, the !! on binding throws.
 * startAnimation sets a ten-second duration along with the in-progress and done texts. update and
 * finishAnimation then retarget the running animation to six seconds and to 100 ms.
 */
package app.bike.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.lifecycle3.LifecycleDialog
import rx.single.Irrelevant
import progress.AnimationCallbacks
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import java.util.concurrent.TimeUnit
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.DialogBikeRentLoadingBinding

class BikeRentLoadingDialog(context: Context) : LifecycleDialog(
    context,
    themeResId = R.style.fullscreen_loading_dialog,
) {
    /**
     * Emits an Irrelevant value each time the progress animator reports that it has ended.
     */
    val loadingEnd = EventRelay.create<Irrelevant>()

    private var binding: DialogBikeRentLoadingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBikeRentLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
        // The back button and outside taps can't dismiss the dialog, so it stays up until code
        // closes it.
        setCancelable(false)
        binding!!.progressBikeRent.setAnimatorListener(
            AnimationCallbacks(end = { loadingEnd.onNextIrrelevant() }),
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the window draw past the screen limits while it is attached; onDetachedFromWindow
        // clears the flag again.
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun startAnimation() {
        binding!!.progressBikeRent.startAnimation()
        binding!!.progressBikeRent.setDuration(START_LOADING_ANIMATION)
        binding!!.progressBikeRent.setDoneDescription(R.string.elecleQrScan_noti_unlocked)
        binding!!.progressBikeRent.setDescription(R.string.elecleQrScan_noti_unlock_in_progress)
    }

    fun update() {
        binding!!.progressBikeRent.updateAnimation(UPDATE_LOADING_ANIMATION, true)
    }

    fun finishAnimation() {
        binding!!.progressBikeRent.updateAnimation(FINISH_LOADING_ANIMATION, true)
    }

    fun stopLoading() {
        binding!!.progressBikeRent.stopAnimation()
    }

    /**
     * The durations are in milliseconds: 10000, 6000 and 100. FINISH converts milliseconds to
     * milliseconds, so it stays 100.
     */
    companion object {
        val START_LOADING_ANIMATION = TimeUnit.SECONDS.toMillis(10)
        val UPDATE_LOADING_ANIMATION = TimeUnit.SECONDS.toMillis(6)
        val FINISH_LOADING_ANIMATION = TimeUnit.MILLISECONDS.toMillis(100)
    }
}
