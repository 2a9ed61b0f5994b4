/*
 * Shows a bottom-sheet dialog that renders a car class, a recommended interval and a time detail,
 * and reports the user's choice on two relays. Builder.build stores a seeding callback in
 * viewModelProvided. Injection gives the module a callback that runs this seed once a
 * DateTimeSelectionViewModel is supplied. onViewCreated then binds three view-model streams to
 * renderers and two button click streams to the relays, and every subscription ends with the
 * dialog's lifecycle. Callers read the outcome through positiveButtonClicks and
 * negativeButtonClicks.
 */
package app.telrevik

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.BaseBindingDialogFragment
import rx.single.Irrelevant
import app.fileops.logError
import jz.AppComponent
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnMain
import rx.single.whenEnd
import mellevo.Mellevo.databinding.BottomSheetTelreVikPopupBinding
import app.telrevik.TelreVikTimeBinder
import app.telrevik.ReservationDetailsZipper
import app.telrevik.OptionalsDefinedPredicate
import app.telrevik.IntervalTriplePublisher

class TelreVikPopupFragment : BaseBindingDialogFragment<BottomSheetTelreVikPopupBinding>() {

    /**
     * Assigned by inject(this) in onInject, and onViewCreated reads it, so injection must run
     * before the view is created.
     */
    @Inject lateinit var viewModel: DateTimeSelectionViewModel
    /**
     * Receives one Irrelevant per cancel click from NegativeClickRelay and is exposed through
     * negativeButtonClicks.
     */
    internal val negativeClicks = EventRelay.create<Irrelevant>()
    /**
     * Carries the car class, pin location and interval chosen with the change button and is
     * exposed through positiveButtonClicks.
     */
    internal val positiveClicks = EventRelay.create<Triple<CarClass, PinLocationDetail, Interval>>()

    /**
     * Stays a no-op until Builder.build replaces it, so a fragment created without the builder
     * pushes nothing into its view model.
     */
    private var viewModelProvided: ((DateTimeSelectionViewModel) -> Unit) = {}

    /**
     * logErrorFunctions guards the three display streams and dialogErrorFunctions guards the two
     * click streams; all five subscriptions use dialogErrorFunctions.onError.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun createBindingHolder() = BindingHolder(BottomSheetTelreVikPopupBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The context is passed as a lambda, so it is read only when needed, and appContext is
        // used if the dialog has no context.
        appComponent
            .plus(ErrorFunctionsModule { dialogFragment.context ?: appContext })
            .plus(BottomSheetTelreVikModule(dialogFragment, savedInstanceState) {
                // The when has no else branch, so any object that is not a
                // DateTimeSelectionViewModel is ignored here.
                when (it) {
                    is DateTimeSelectionViewModel -> {
                        // If seeding the view model throws, the error is logged together with the
                        // model and the dialog is dismissed rather than shown half filled.
                        try {
                            viewModelProvided(it)
                        } catch (e: Exception) {
                            logError(e, it)
                            dialogFragment.dismiss()
                        }
                    }
                }
            })
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each display stream is resubscribed through repeatWhen as Flowables.whenEnd directs. It
        // is delivered on the main thread, and under backpressure only the latest item is kept, so
        // the view shows the newest value.
        viewModel.carClass.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarInfoRenderer(this))

        // IntervalStartTextMapper runs before observeOnMain, so it runs on the emitting thread and
        // only TelreVikTimeBinder runs on the main thread.
        viewModel.recommendedInterval.flowable()
            .map(IntervalStartTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TelreVikTimeBinder(this))

        // Uses the same chain as the interval stream, with ChangeRentalTimeTextMapper feeding
        // TelreVikTimeDetailBinder.
        viewModel.telreVikTimeDetail.flowable()
            .map(ChangeRentalTimeTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TelreVikTimeDetailBinder(this))

        // Unlike the display streams, the click streams use subscribeOnMain instead of
        // observeOnMain. Each cancel click that passes throttling and the stability filter reaches
        // NegativeClickRelay.
        binding.buttonTelreVikCancel.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = NegativeClickRelay(this))

        // The triple is built asynchronously per click; clicks whose result is empty are dropped
        // by OptionalsDefinedPredicate, so positiveClicks only ever sees a complete triple.
        binding.buttonTelreVikChange.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(ReservationDetailsZipper(this))
            .filter(OptionalsDefinedPredicate)
            .map(IntervalOptionalUnwrapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = IntervalTriplePublisher(this))
    }

    /**
     * 선택한 차종, 주차장, 대여 시간을 반환
     */
    fun positiveButtonClicks() = positiveClicks.flowable()

    /**
     * 취소 버튼을 클릭했을 때
     */
    fun negativeButtonClicks() = negativeClicks.flowable()

    /**
     * [TelreVikPopupFragment]를 만드는 빌더
     */
    class Builder(context: Context) {
        // Each field stays null until its setter runs, and build passes every field through
        // asOptional whether it was set or not.
        private var carClass: CarClass? = null
        private var pinLocation: PinLocationDetail? = null
        private var recommendedInterval: Interval? = null
        private var interval: Interval? = null
        private var telreVikTimeDetail: String? = null

        fun setCarClass(carClass: CarClass): Builder {
            this.carClass = carClass
            return this
        }

        fun setPinLocation(pinLocationDetail: PinLocationDetail): Builder {
            this.pinLocation = pinLocationDetail
            return this
        }

        fun setRecommendedInterval(recommendedInterval: Interval): Builder {
            this.recommendedInterval = recommendedInterval
            return this
        }

        fun setInterval(interval: Interval): Builder {
            this.interval = interval
            return this
        }

        fun setTelreVikTimeDetail(telreVikTimeDetail: String?): Builder {
            this.telreVikTimeDetail = telreVikTimeDetail
            return this
        }

        // The view model does not exist yet when build runs, so build only records what to push,
        // and the push happens when injection supplies the model.
        fun build(): TelreVikPopupFragment = TelreVikPopupFragment().apply {
            viewModelProvided = {
                with(it) {
                    // Inside with, this is the view model, so this@Builder is needed wherever a
                    // builder field shares a view-model name; pinLocation has no such clash. The
                    // inputs are pushed in order: car class, pin location, recommended interval,
                    // interval and time detail.
                    this.carClass.onNext(this@Builder.carClass.asOptional())
                    this.pinLocationDetail.onNext(pinLocation.asOptional())
                    this.recommendedInterval.onNext(this@Builder.recommendedInterval.asOptional())
                    this.interval.onNext(this@Builder.interval.asOptional())
                    this.telreVikTimeDetail.onNext(this@Builder.telreVikTimeDetail.asOptional())
                }
            }
        }

        // Builds a new fragment on every call and returns whatever showSilent gives back, which
        // may be null.
        fun show(manager: FragmentManager, tag: String? = TelreVikPopupFragment.TAG): TelreVikPopupFragment? =
            build().showSilent(manager, tag)
    }

    companion object {
        /**
         * qualifiedName is nullable, so TAG, and with it the default show tag, can be null.
         */
        val TAG = TelreVikPopupFragment::class.qualifiedName

        fun builder(context: Context): Builder = Builder(context)
    }
}
