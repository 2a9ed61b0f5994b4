/*
 * Shows bike server maintenance data from the view model and reacts to the confirm button and the
 * toolbar close icon. Each onResume asks the view model for fresh maintenance data, which arrives
 * through the stream subscribed in onCreate and is handed to ServerCheckBinder on the main thread.
 * Each of the three Rx chains catches errors, resubscribes with repeatWhen and ends with the
 * activity's lifecycle. The injected fields must be set by onInject before onCreate reads them.
 */
package kr.mellevo.socarapp4.feature.bike.servererror

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bike.di.BikeMaintenanceViewModel
import app.bike.di.BikeServerErrorModule
import app.bike.di.ErrorFunctionsModule
import app.bike.di.OpenLinkAction
import app.bike.di.OptionGetOrThrow
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import app.bike.di.OptionIsDefinedPredicate
import app.bike.di.ServerCheckBinder
import app.bike.di.ServerCheckFilterAction
import app.bike.di.ServerErrorOpenLinkAction
import app.bike.di.ServerErrorRetryAction
import app.dialog.BaseBindingActivity
import app.dialog.BaseBindingActivity.BindingFactory
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import javax.inject.Inject
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityBikeServerErrorBinding
import io.reactivex.rxkotlin.subscribeBy

class BikeServerErrorActivity : BaseBindingActivity<ActivityBikeServerErrorBinding>() {

    override fun createBindingConfig(): BaseBindingActivity<ActivityBikeServerErrorBinding>.BindingFactory {
        return BindingFactory(ActivityBikeServerErrorBinding::inflate)
    }

    @Inject lateinit var viewModel: BikeMaintenanceViewModel
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Builds the error-handler and screen modules onto the app component and fills the three
        // injected fields.
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(BikeServerErrorModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Empty Optionals are dropped first, so the unwrapping map never sees one. Errors here go
        // to the log handler rather than a dialog, and repeatWhen resubscribes so later data still
        // reaches the binder.
        viewModel.bikeServerErrorData.flowable()
            .filter(OptionIsDefinedPredicate())
            .map(OptionGetOrThrow as (Optional<BikeServerErrorData>) -> BikeServerErrorData)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ServerCheckBinder(this))

        // Each throttled click passes filterActivityStable and becomes a Maybe from
        // ServerCheckFilterAction. An empty Maybe emits nothing, so OpenLinkAction runs only for a
        // produced value. Errors go to the dialog handler.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(ServerCheckFilterAction(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenLinkAction(this))

        // The close icon uses the same pattern, with ServerErrorRetryAction feeding
        // ServerErrorOpenLinkAction.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(ServerErrorRetryAction(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ServerErrorOpenLinkAction(this))

        viewModel.setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an opened link, so the data is fetched
        // again each time.
        viewModel.getBikeServerMaintenance()
    }

    // Opens the given URL with an external viewer.
    fun openLinkUrl(url: String) {
        activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))).asDefault()
    }
}
