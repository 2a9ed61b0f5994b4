package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.ViewGroup
import app.dialog.BaseBindingActivity
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import launcher.ResultLauncher
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationRuleBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationSubtitleBinding
import mellevo.Mellevo.databinding.ItemReserveRentTimeBinding
import mellevo.Mellevo.databinding.ItemReserveSubPaymentBinding
import app.state.ResultCodes
import app.state.StartIntentKeys
import app.uri.isNotEmpty
import app.uri.spanHtml

// This file holds one part of the ReservationActivity class: its list adapters, view holders,
// and the start arguments of the reservation detail screen.
// Members this part uses but declares elsewhere:
//   val dialogErrorFunctions
//   class AdditionalCreditViewHolder : BindingViewHolder
//   enum class AdditionalCreditViewType
class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {
    @JvmField
    val activityLauncher: ResultLauncher<Intent>

    /**
     * 크레딧 목록 보여주는 아답타
     */
    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {
        // Every row in this list uses the single element view type.
        override fun getItemViewType(position: Int) = AdditionalCreditViewType.ELEMENT.viewType

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int) = AdditionalCreditViewHolder(parent)
    }

    inner class RentTimeViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RentalTime, ItemReserveRentTimeBinding>(parent, ItemReserveRentTimeBinding::inflate) {
        override fun onBind(item: ReservationViewModel.ItemHolder.RentalTime, position: Int) {
            with(binding) {
                textRentTime.text = item.rentalTimeExpression.totalRentTime
                textRentTimeDetail.text = item.rentalTimeExpression.totalRentTimeDetail
                containerDeliveryTimeHelp.setVisible(item.rentalTimeExpression.deliveryTimeHelpVisible)

                // Each bind adds a new click subscription; untilLifecycle ties it to this holder
                // so rebinding a recycled holder does not leave the old stream running.
                buttonChange.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle(DiscountItemMapper())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@RentTimeViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = RentTimeChangeHandler(this@ReservationActivity),
                    )

                // Unlike the change button, this chain switches to the main thread before the
                // launcher runs, since the tooltip launch touches UI.
                buttonDeliveryTimeHelp
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle(TooltipItemMapper())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@RentTimeViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = DeliveryTimeInfoLauncher(this@ReservationActivity),
                    )
            }
        }
    }

    inner class RegulationSubtitleViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationSubtitle, ItemReserveRegulationSubtitleBinding>(parent, ItemReserveRegulationSubtitleBinding::inflate) {
        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationSubtitle, position: Int) {
            with(binding) { root.text = item.text }
        }
    }

    inner class RegulationRuleViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationRule, ItemReserveRegulationRuleBinding>(parent, ItemReserveRegulationRuleBinding::inflate) {
        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationRule, position: Int) {
            val rule = item.rule
            with(binding) {
                // Title and description are parsed as HTML; a null rule leaves both fields with
                // null text.
                ruleContent.text = rule?.title?.spanHtml()
                ruleDescription.text = rule?.description?.spanHtml()
                // A null rule or null url counts as empty, so the detail link stays hidden.
                ruleItemDetail.setVisible(!rule?.url.isNullOrEmpty())
                // The detail button is subscribed even when hidden; visibility only reflects
                // whether the rule has a non-empty url.
                ruleItemDetail
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .map(RegulationRuleArgsMapper(item))
                    .flatMapSingle(WebViewArgsMapper())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@RegulationRuleViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = WebViewLauncher(this@ReservationActivity),
                    )
            }
        }
    }

    inner class CommonSpaceViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.SpacerItem, ItemCommonSpaceBinding>(parent, ItemCommonSpaceBinding::inflate)

    inner class AdditionalDiscountTailViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    inner class SubPaymentViewHolder constructor(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.SubPayment, ItemReserveSubPaymentBinding>(parent, ItemReserveSubPaymentBinding::inflate) {

        override fun onBind(item: ReservationViewModel.ItemHolder.SubPayment, position: Int) {
            with(binding) {
                // The notice is shown only when the message is non-empty; orEmpty below keeps a
                // null message from reaching the view.
                textNotice.setVisible(item.subPaymentExpression.noticeMessage.isNotEmpty())
                textNotice.text = item.subPaymentExpression.noticeMessage.orEmpty()

                // The hint is set on every bind so an unselected card still shows the prompt text.
                containerSelectPaymentMethod.textSelectPaymentMethod.hint = containerSelectPaymentMethod.textSelectPaymentMethod.context.getString(mellevo.Mellevo.R.string.bottomsheet_choose_backup_payment_method_title)
                containerSelectPaymentMethod.textSelectPaymentMethod.text = item.subPaymentExpression.selectedCardName
                // Both the label and the arrow share isSelecting, so they flip together while the
                // card list is open.
                containerSelectPaymentMethod.textSelectPaymentMethod.isChecked = item.subPaymentExpression.isSelecting
                containerSelectPaymentMethod.imageExpandLess.isChecked = item.subPaymentExpression.isSelecting

                // Errors are routed to the dialog handlers and the stream is resumed and repeated,
                // so one failed request does not stop later taps.
                containerSelectPaymentMethod.root.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingle(ItemActionSingle())
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@SubPaymentViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = RequestSubCardsAction(this@ReservationActivity),
                    )
            }
        }
    }

    // Codes handed out in sequence by ResultCodes.next()
    object RequestCode : ResultCodes() {
        /**
         * Values come from next() in declaration order, so reordering these changes which code
         * each request receives.
         */
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    /**
     * Passed in the start intent; only reservationOptions is required.
     */
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class StartArgs(
        val reservationOptions: ReservationOptions,
        val fromChangedDeliveryUx: Boolean = false, // 변경된 딜리버리 UX로 진입 여부
        val combinedReservationType: CombinedReservationType? = null,
    ) : StartIntentKeys

    companion object
}
