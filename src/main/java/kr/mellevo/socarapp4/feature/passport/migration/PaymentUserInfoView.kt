/*
 * Custom layout that shows the user's payment card name and phone number, plus a change-card
 * button whose clicks are republished. The binding inflates its layout into this view during
 * construction. On each attach, throttled button clicks are pushed into a serialized
 * PublishProcessor until detach. Callers read them through changeCardClicks, which keeps only the
 * latest item under backpressure.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.lifecycle7.untilDetach
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.processors.PublishProcessor.create
import rx.single.Irrelevant
import rx.single.onNextIrrelevant
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.getFullName

import mellevo.Mellevo.databinding.LayoutPaymentUserInfoViewBinding

class PaymentUserInfoView : DesignConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = LayoutPaymentUserInfoViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Serialized so onNext calls from any thread are ordered; a PublishProcessor replays nothing,
     * so clicks before subscription are lost.
     */
    val relay = create<Irrelevant>().toSerialized()

    fun changeCardClicks() = relay.onBackpressureLatest()


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.buttonChangeCard.clicks().throttleUi()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(
                onNext = { relay.onNextIrrelevant() }
            )
    }

    /** Whether the change-card button shows as activated. */
    var isButtonChangeCardActivated: Boolean
        get() = binding.buttonChangeCard.isActivated
        set(value) {
            binding.buttonChangeCard.isActivated = value
        }

    fun setPaymentCard(card: PaymentCard?) {
        // A null card or a null full name shows empty text.
        binding.textPaymentCard.text = card?.getFullName(context) ?: ""
    }

    fun setUserPhoneNum(text: CharSequence) {
        binding.textUserPhoneNum.text = text
    }
}
