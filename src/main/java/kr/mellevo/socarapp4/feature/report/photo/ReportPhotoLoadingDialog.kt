/*
 * Shows photo upload progress in a full-screen, non-cancelable dialog, as a count and a fraction,
 * and announces when its progress animation ends. Callers push counts through update, which needs
 * onCreate to have run first because the binding is set there. The window may draw past screen
 * limits only while it is attached.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.DialogReportPhotoLoadingBinding

class ReportPhotoLoadingDialog(context: Context) : Dialog(context, R.style.fullscreen_loading_dialog) {

    private lateinit var binding: DialogReportPhotoLoadingBinding

    /**
     * A PublishSubject is hot: it emits each animation end, and subscribers get only the ends that
     * come after they subscribe.
     */
    val loadingEnd: io.reactivex.subjects.PublishSubject<rx.single.Irrelevant> = io.reactivex.subjects.PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogReportPhotoLoadingBinding.inflate(LayoutInflater.from(context)).also {
            binding = it
            setContentView(it.root)
            setCancelable(false)

            it.progressPhoto.setAnimatorListener(progress.AnimationCallbacks(end = {
                loadingEnd.onNext(rx.single.Irrelevant)
            }))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun update(current: Int, total: Int) {
        binding.progressPhoto.setPercentageText("$current / $total")
        // Float division: 3 / 12 gives 0.25, while a total of 0 yields NaN or infinity instead of
        // throwing.
        binding.progressPhoto.setProgress(current.toFloat() / total.toFloat())
        binding.progressPhoto.setDoneDescription(R.string.noti_send_photo_complete)
        binding.progressPhoto.setDescription(R.string.noti_send_photo_ing)
    }
}
