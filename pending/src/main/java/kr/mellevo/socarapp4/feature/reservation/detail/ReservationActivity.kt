package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.format.toCalendar
import app.dimension.DimensionUtils
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.jvmName
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import app.fileops.logError
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import io.reactivex.Flowable
import rx.single.flatFilter
import rx.single.subscribeOnIo
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemFooter40dpBinding

@Suppress("TooManyFunctions")
class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    inner class FooterViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.LoadingIndicator, ItemFooter40dpBinding>(parent, ItemFooter40dpBinding::inflate)

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {
        /**
         * Every row in this adapter uses the single ELEMENT view type, so onInstantiateViewHolder
         * ignores viewType.
         */
        override fun getItemViewType(position: Int): Int = AdditionalCreditViewType.ELEMENT.viewType

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<AdditionalCreditItemHolder, *, *> = AdditionalCreditViewHolder(parent)
    }

    /**
     * Every launcher is registered as a property initializer, so the registrations happen before
     * the activity starts, as the result API requires. Each launcher routes its result to its own
     * listener.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DateTimePickerResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    private val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LocationMapResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    private val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReservationFinishResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    private val fourthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RentDetailResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CouponResultListener(
            context = this,
            lifecycleOwner = this
        )
    )
    private val sixthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UseExtraDiscountResultHandler(
            context = this,
            lifecycleOwner = this
        )
    )
    private val seventhResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VoucherResultHandler(
            context = this,
            lifecycleOwner = this
        )
    )
    private val eighthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BusinessProfileResultHandler(
            context = this,
            lifecycleOwner = this
        )
    )
    private val ninthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentAuthResultListener(
            context = this,
            lifecycleOwner = this
        )
    )

    override fun createAdapter(): BaseBindingActivity<ActivityReserveBinding>.BindingFactory = BindingFactory(ActivityReserveBinding::inflate)

    lateinit var viewModel: ReservationViewModel

    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * This is null when the recycler has no adapter or the adapter is of another type. Callers
     * must handle null.
     */
    private val adapter: ItemAdapter?
        get() = binding.recyclerView.adapter as? ItemAdapter

    /**
     * Copies the reservation options from the start intent into the view model's subjects. If
     * extraction or any step throws, the error is logged and the activity finishes instead of
     * showing a partly filled screen.
     */
    private fun onProvide(model: ReservationViewModel) {
        try {
            // Start args are stored in the intent under the class name with a "<start-intent-args>" suffix
            val argsClass = StartArgs::class
            // The non-null assertion turns a missing extra into an exception. The catch below
            // handles it, so the activity closes.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            )!! as StartArgs
            // The reservation start time plus 20 minutes is published as invalidStartAt. For
            // example, a start of 10:00 gives 10:20 in epoch millis.
            val calendar = args.reservationOptions.interval.startAt.toCalendar()
            calendar.add(Calendar.MINUTE, 20)
            model.invalidStartAt.onNext(calendar.timeInMillis)
            model.itineraryLocationDetail.onNext(
                ReservationViewModel.ItineraryLocationDetail(
                    args.reservationOptions.carClass,
                    args.reservationOptions.interval,
                    args.reservationOptions.startPoint,
                    args.reservationOptions.endPoint,
                    args.reservationOptions.rentalOption
                ).asOptional()
            )
            model.discountOptions.onNext(args.reservationOptions.billing.discountOptions)
            model.insuranceOptions.onNext(args.reservationOptions.insuranceOptions)
            // This is derived from the same list published on the line above, so an empty option
            // list always yields false here.
            model.needInsuranceOptions.onNext(args.reservationOptions.insuranceOptions.isNotEmpty())
            model.selectInsuranceOption.onNext(args.reservationOptions.insuranceOption.asOptional())
            model.fromChangedDeliveryUx.onNext(args.fromChangedDeliveryUx)
            model.combinedReservationType.onNext(args.combinedReservationType.asOptional())
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    private fun showSnackBar(text: String) {
        // Blank or whitespace-only messages are dropped, so no empty snackbar is shown.
        if (text.isNotBlank()) {
            // The snackbar is anchored to the button group and lifted by snackBarOffsetPx, which
            // keeps it above the buttons.
            DesignComponentSnackbar.Builder(activity, binding.background)
                .setStyle(DesignComponentSnackbar.Style.BASIC)
                .setText(text)
                .setAnchor(binding.buttonGroup)
                .build()
                .show(snackBarOffsetPx)
        }
    }

    /**
     * Passes an item through only while blockAction's first value is false. Each item waits for
     * that lookup on the IO scheduler, so filtered items can arrive on a different thread than
     * they were emitted on.
     */
    fun <T> Flowable<T>.filterUnblocked(): Flowable<T> = flatFilter { viewModel.blockAction.first().map { it.not() }.subscribeOnIo() }

    companion object {
        /**
         * These values are converted from dp once, when the companion object is first accessed.
         */
        private val footerHeightPx = DimensionUtils.dpToPx(72)
        private val snackBarOffsetPx = DimensionUtils.dpToPx(16)
        private val smallGapPx = DimensionUtils.dpToPx(8)
        /**
         * This is 3 seconds, expressed in milliseconds (3000).
         */
        private val onewayTooltipDuration = TimeUnit.SECONDS.toMillis(3)
    }
}
