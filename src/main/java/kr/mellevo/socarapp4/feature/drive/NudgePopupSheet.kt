/*
 * Shows a bottom sheet dialog and exposes its confirm-button clicks and its dismissals as
 * Flowables that drop items under backpressure. The view binding exists only from onCreateView to
 * onDestroyView. onViewCreated routes throttled confirm clicks into positiveSubject until the
 * lifecycle ends, and onDismiss emits into dismissSubject before the base dismissal runs.
 * Instances are created and shown through Builder.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.processors.PublishProcessor.create
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import mellevo.Mellevo.databinding.BottomSheetNudgePopupBinding

class NudgePopupSheet : BaseBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the sheet does not keep a destroyed view
     * hierarchy.
     */
    private var binding: BottomSheetNudgePopupBinding? = null

    /**
     * Serialized so onNext is safe from any thread; a PublishProcessor does not replay, so
     * subscribers see only clicks made after they subscribe.
     */
    private val positiveSubject = create<Irrelevant>().toSerialized()
    fun positiveButtonClicks() = positiveSubject.onBackpressureDrop()

    private val dismissSubject = create<Irrelevant>().toSerialized()
    fun dismisses() = dismissSubject.onBackpressureDrop()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BottomSheetNudgePopupBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Every dismissal emits one Irrelevant, including dismissals that did not come from the
     * confirm button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissSubject.onNext(Irrelevant)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.buttonConfirm.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy {
                positiveSubject.onNext(Irrelevant)
            }
    }

    /**
     * build always creates a new sheet; show returns whatever showSilent returns, which may be
     * null.
     */
    class Builder(context: Context) {

        fun build(): NudgePopupSheet {
            return NudgePopupSheet()
        }

        fun show(manager: FragmentManager, tag: String? = TAG): NudgePopupSheet? {
            return build().showSilent(manager, tag)
        }
    }

    companion object {
        val TAG = NudgePopupSheet::class.qualifiedName

        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
