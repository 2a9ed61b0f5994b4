package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.combineLatest
import hm.e as Flowables
import java.time.LocalDateTime
import kr.mellevo.designsystem.button.DesignComponentButton
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import app.rxview.clicks
import ui.recycler.ViewTypeProvider
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import app.ui.extensions.throttleUi

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    object ViewTypeIdSequence : ViewTypeProvider() {

        val CART_CARSHARING: Int = next()
        val CLOSE_KTX: Int = next()
    }

    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {

        override fun getItemViewType(position: Int): Int = AdditionalCreditViewType.ELEMENT.viewType

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReservationViewModel.AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }

    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    inner class AffiliateDiscountViewHolder(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.AffiliateDiscountItemHolder.Discount, ItemReserveAffiliateDiscountBinding>(parent, ItemReserveAffiliateDiscountBinding::inflate) {
        override fun onBind(item: ReservationViewModel.AffiliateDiscountItemHolder.Discount, position: Int) {
            binding.run {
                textAffiliateDiscountName.text = item.affiliateDiscount.name
                textAffiliateDiscountAmount.text = item.affiliateDiscount.price
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the screen as cancelled before any flow runs, so leaving by back, close or a
        // failed load reports cancellation unless a later step sets another result.
        activity.setResult(ViewTypeIdSequence.RESULT_CANCELED)

        // Each signal flow below retries by resubscribing after it ends and logs errors instead of
        // ending. It is bound to the activity lifecycle, so it stops with the screen rather than
        // with the view model.
        viewModel.signals()
            .filter(BaseSignalFilter)
            .map(BaseResultCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                // Clearing the list and then revealing content inside the submitList callback
                // means the scroll and visibility changes run only after the empty list is
                // committed. Running them earlier would act on the old items.
                binding.recyclerView.apply {
                    (adapter as ItemHolderAdapter).submitList(listOf()) {
                        scrollToPosition(0)
                        binding.progressBaseLoading.isGone = true
                        binding.amountInputWrapLayout.isGone = false
                    }
                }
            }

        viewModel.signals()
            .filter(ReturnFlowSignalFilter)
            .map(ReservationStateCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                activity.showAlertDialog {
                    title(R.string.reserve_not_supported_fullpayment_description_title)
                    description(R.string.reserve_not_supported_fullpayment_description)
                    defaultButton(R.string.alert_ok)
                    show()
                }
            })

        viewModel.signals()
            .filter(IsReturnToCarListSignal)
            .map(CastToReturnToCarListSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                if (it.shouldAlert) {
                    activity.alert(R.string.waiting_lend_car_payment_return_car_list_message)
                        .subscribeBy {
                            finishWithPaging()
                        }
                        .untilLifecycle(activity)
                } else {
                    finishWithPaging()
                }
            })

        viewModel.signals()
            .filter(EventFilterE)
            .map(ReservationEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { reservationEvent ->
                val name = viewModel.rentalInfo.name
                val message = String.format(getString(R.string.reserve_to_long_alert_message), name)
                activity.alert(
                    title = R.string.reserve_to_long_alert_title,
                    description = message,
                    button = R.string.reserve_to_long_alert_button,
                ).untilLifecycle(activity)
                    .subscribeBy {
                        // Pickup is changed before return. The begin time read below comes from
                        // the view model after both changes, so the minimum rent time is set
                        // against the new pickup.
                        viewModel.changeRentalData(
                            ReserveConstantValue.PICKUP.value,
                            reservationEvent.newRentalData.pickupDateString
                        )
                        viewModel.changeRentalData(
                            ReserveConstantValue.RETURN.value,
                            reservationEvent.newRentalData.returnDateString
                        )
                        viewModel.run {
                            // Rebuilds a LocalDateTime from the zoned begin time's local date and
                            // time, which drops the zone. For example, 10:30 on a given day in any
                            // zone becomes plain 10:30 on that day.
                            setMinRentMinute(
                                LocalDateTime.of(
                                    zonedBeginDateTime.toLocalDate(),
                                    zonedBeginDateTime.toLocalTime()
                                ),
                                rentalInfo.minUsageTime
                            )
                        }
                    }
            }

        viewModel.signals()
            .filter(ScrollToSignalFilter)
            .map(ScrollToSignalCast)
            .flatMapSingleIf { isFinishing }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.recyclerView.smoothScrollToPosition(it.position)
            })

        viewModel.signals()
            .filter(WebAuthenticationSignalFilter)
            .map(WebAuthenticationSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                if (it.wasBackground) {
                    resultLauncher.launch(it.targetIntent)
                } else {
                    startActivityForResult(it.targetIntent, it.requestCode)
                }
            })

        // The close icon is hidden for KTX reservations and shown for all others. A missing type
        // is read through getOrNull before isKtx.
        viewModel.combinedReservationType
            .flowable()
            .map { it.getOrNull().isKtx }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { isKtx ->
                if (isKtx) {
                    binding.toolbar.setCloseIconVisible(false)
                } else {
                    binding.toolbar.setCloseIconVisible(true)
                }
            })

        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingleIf { false }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                finishWithPaging()
            }

        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingleIf { false }
            .flatMapSingle {
                viewModel.combinedReservationType.flowable()
                    .firstOrError()
                    .map { type -> type.getOrNull().isKtx }
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                if (it) {
                    // For KTX, the loading overlay is shown first, then the payment cancel runs
                    // one second later on the main looper. This posted callback is not tied to the
                    // lifecycle, so it can still run after the activity is gone.
                    binding.loadingKtxLayout.isVisible = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            viewModel.cancelKtxPayment()
                        },
                        1000,
                    )
                } else {
                    finishWithPaging()
                }
            }

        binding.recyclerView.adapter = ItemHolderAdapter()
        binding.recyclerView.apply {
            // Item animations are off, so list replacements from submitList redraw without
            // animating.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // Keep a single recycled view per view type.
            recycledViewPool.apply {
                // Caps the recycled pool at one holder per declared view type, as the comment
                // above says.
                ViewHolderType.values().forEach { viewType ->
                    setMaxRecycledViews(viewType.viewType, 1)
                }
            }

            // The divider under the price area shows once the list scrolls away from the top and
            // hides again at exactly scrollY 0. The state checks mean each transition toggles
            // visibility once rather than on every scroll event.
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (binding.additionalPriceDivider.isGone && scrollY > 0) {
                    binding.additionalPriceDivider.isGone = false
                } else if (binding.additionalPriceDivider.isVisible && scrollY == 0) {
                    binding.additionalPriceDivider.isGone = true
                }
            }
        }

        viewModel.combinedReservationType
            .flowable()
            .map { getToolbarTitle(it.getOrNull()) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.toolbar.setTitle(it)
            }

        viewModel.taskList
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                (binding.recyclerView.adapter as ItemHolderAdapter).submitList(it)
            }

        viewModel.signals()
            .filter(ScrollToTopSignalFilter)
            .map(ScrollToTopSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.recyclerView.scrollToPosition(0)
            }

        // Navigation signals pass through filterUnblocked and filterActivityStable before
        // launching, so starting another screen depends on both gates.
        filterUnblocked(
            viewModel.signals()
                .filter(DateTimePickerSignalFilter)
                .map(DateTimePickerSignalCast)
                .filterActivityStable(),
        )
            .map { it.intent }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it)
            }

        filterUnblocked(
            viewModel.signals()
                .filter(LocationMapSignalFilter)
                .map(LocationMapSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        filterUnblocked(
            viewModel.signals()
                .filter(DrivePriceSignalFilter)
                .map(DrivePriceSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        filterUnblocked(
            viewModel.signals()
                .filter(ZoneDetailSignalFilter)
                .map(ZoneDetailSignalCast)
                .filterActivityStable(),
        )
            .map { Pair(it.zoneId, it.serviceTypes) }
            .flatMapSingleIf { it.second.isEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (zoneId, serviceTypes) ->
                viewModel.openZoneDetail(zoneId, serviceTypes)
            }

        filterUnblocked(
            viewModel.signals()
                .filter(CreditCardSignalFilter)
                .map(CreditCardSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        filterUnblocked(
            viewModel.signals()
                .filter(AdditionalChargeSignalFilter)
                .map(AdditionalChargeSignalCast)
                .filterActivityStable(),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        viewModel.signals()
            .filter(BasicInfoSignalFilter)
            .map(BasicInfoSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.recyclerView.smoothScrollToPosition(it.position)
            }

        viewModel.signals()
            .filter(PointSignalFilter)
            .map(PointSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.recyclerView.scrollToPosition(it.position)
            }

        viewModel.signals()
            .filter(CardSignalFilter)
            .map(CardSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        viewModel.signals()
            .filter(RefuelCashSignalFilter)
            .map(RefuelCashSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // The refuel cash screen is started with a request code, so its result returns
                // through onActivityResult with that code.
                startActivityForResult(it.intent, it.requestCode)
            }

        viewModel.signals()
            .filter(ToastMessageSignalFilter)
            .map(ToastMessageSignalCast)
            .map { it.message }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }

        viewModel.signals()
            .filter(DiscountSignalFilter)
            .map(DiscountSignalCast)
            .map { it.discount }
            .flatMapSingle { discount -> viewModel.applyDiscount(discount) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.refreshRentalPrice()
            }

        filterUnblocked(
            viewModel.signals()
                .filter(PaymentWebSignalFilter)
                .map(PaymentWebSignalCast),
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        viewModel.paymentAvailable
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.buttonConfirm.isEnabled = it
            }

        viewModel.cartAvailable
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.groupButtonNext.buttonNext.isEnabled = it
            }

        viewModel.confirmLoadingState
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.buttonConfirm.isClickable = !it
            }

        viewModel.rentalPriceResult
            .flowable()
            .throttleLatestMillis(50L)
            .combineLatest(
                viewModel.combinedReservationType
                    .flowable()
                    .map { it.getOrNull().isKtx },
            )
            .map { (rentalPrice, isKtx) -> getTotalPriceText(rentalPrice, isKtx) }
            .flatMapSingleIf { it.isEmpty() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.textTotalPrice.text = it
            }

        val buttonConfirm: DesignComponentButton = binding.buttonConfirm
        buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.confirmReservation()
            }

        val buttonNext: DesignComponentButton = binding.groupButtonNext.buttonNext
        buttonNext.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingleIf { false }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.moveToNextStep()
            }

        viewModel.signals()
            .filter(CompositeKeySignalFilter)
            .map(CompositeKeySignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        viewModel.signals()
            .filter(KtxPaymentSignalFilter)
            .map(KtxPaymentSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActivity(it.intent)
            }

        viewModel.signals()
            .filter(IsShowPaymentConfirmPopupSignal)
            .map(CastToShowPaymentConfirmPopupSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                val message = when (signal.carImage) {
                    null -> getString(R.string.reserve_payment_success_popup_no_car_message)
                    else -> getString(R.string.reserve_payment_success_popup_message)
                }
                activity.alert(
                    description = message,
                    carImage = signal.carImage,
                    firstButton = getString(R.string.reserve_payment_success_popup_yes),
                    secondButton = getString(R.string.reserve_payment_success_popup_no)
                ).subscribeBy { isPositive ->
                    if (isPositive) {
                        viewModel.showPaymentRequestWeb()
                    } else {
                        viewModel.requestPartilaPayment()
                    }
                }.untilLifecycle(activity)
            }

        // Every emission of the reservation type, KTX or not, triggers a backup payment sheet
        // state change. The mapped flag itself is unused by the handler.
        viewModel.combinedReservationType
            .flowable()
            .map { it.getOrNull().isKtx }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.changeBackupPaymentSheetState()
            })

        // Registers finishWithPaging through set, so that path closes the screen the same way as
        // the back and non-KTX close buttons.
        set {
            this@ReservationActivity.finishWithPaging()
        }
    }
}
