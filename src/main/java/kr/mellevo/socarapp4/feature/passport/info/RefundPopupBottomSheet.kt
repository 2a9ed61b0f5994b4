/*
 * Shows a refund notice bottom sheet with the refund amount and with refund and hold buttons, and
 * exposes each button's taps as a stream. The Builder sets the price before the sheet is shown.
 * onViewCreated writes the price into the layout and forwards each button's throttled clicks into
 * its own serialized processor, which callers read through refundButtonClicks and
 * holdButtonClicks.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.mellevo.socarapp4.common.view.widget.DialogShowListener
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import rx.single.Irrelevant
import io.reactivex.processors.PublishProcessor
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.subscribeBy
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import mellevo.Mellevo.databinding.BottomSheetRefundPopupBinding
import app.format.toWon
import mellevo.Mellevo.R

/**
 * 환불 안내 바텀시트 팝업
 */
class RefundPopupBottomSheet: BaseBottomSheetDialog() {

    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertions elsewhere depend
     * on that window.
     */
    private var binding: BottomSheetRefundPopupBinding? = null

    /**
     * Set only by the Builder before the sheet is shown; stays null when no price was given.
     */
    private var price: Int? = null

    /**
     * These serialized processors live as long as the dialog object, so a subscriber taken before
     * the view exists still receives later clicks.
     */
    private val refundClicks: io.reactivex.processors.FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    private val holdClicks: io.reactivex.processors.FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * Subscribers that cannot keep up lose taps rather than buffer them.
     */
    fun refundButtonClicks(): io.reactivex.Flowable<Irrelevant> = refundClicks.onBackpressureDrop()
    fun holdButtonClicks(): io.reactivex.Flowable<Irrelevant> = holdClicks.onBackpressureDrop()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            dismissWithAnimation = true
            // Swiping is disabled, so the sheet cannot be dragged closed.
            behavior.isDraggable = false

            setOnShowListener(DialogShowListener(this, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRefundPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null price is passed to toWon unchanged.
        binding!!.refundPrice.text = getString(R.string._won, price.toWon())

        with(binding!!) {
            // throttleUi limits rapid repeat taps, and untilLifecycle ends the subscription
            // together with this dialog's lifecycle.
            buttonRefund.clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this@RefundPopupBottomSheet)
                .subscribeBy {
                    refundClicks.onNextIrrelevant()
                }

            buttonHold.clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this@RefundPopupBottomSheet)
                .subscribeBy {
                    holdClicks.onNextIrrelevant()
                }
        }
    }

    class Builder {

        private var price: Int? = null

        fun setPrice(price: Int?) = this.apply {
            this.price = price
        }

        fun build(): RefundPopupBottomSheet {
            return RefundPopupBottomSheet().apply {
                this@Builder.price?.let {
                    this.price = it
                }
            }
        }

        /**
         * Returns the shown instance so the caller can subscribe to its button streams; the tag
         * defaults to TAG.
         */
        fun show(manager: FragmentManager, tag: String? = TAG): RefundPopupBottomSheet {
            return build().also { it.showSilent(manager, tag) }
        }
    }

    companion object {

        val TAG = RefundPopupBottomSheet::class.qualifiedName

        fun builder() = Builder()
    }
}
