/*
 * Loads bike server maintenance data and publishes it through a relay that screens observe.
 * onInject must run before getBikeServerMaintenance because it fills the lateinit fields, and
 * reading one earlier throws UninitializedPropertyAccessException. A fetch pushes a defined result
 * into bikeServerErrorData. An undefined result leaves the relay's last value in place.
 */
package app.bike.di

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.BikeRepository
import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy
import rx.single.subscribeOnIo

class BikeMaintenanceViewModel : BaseViewModel() {

    @Inject
    lateinit var bikeUserController: BikeRepository

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * Starts as Optional.none(), so subscribers see an empty value until a fetch succeeds.
     */
    val bikeServerErrorData = StateRelay.create<Optional<BikeServerErrorData>>(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The error handlers come from a subcomponent built with this screen's context supplier.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun getBikeServerMaintenance() {
        // Filtering out undefined results turns the chain into a Maybe, which completes empty
        // without emitting, so onComplete has nothing to do. Errors go to the API handler combined
        // with the dialog handler.
        bikeUserController.bikeServerMaintenance()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + dialogErrorFunctions).onError,
                onComplete = {},
                onSuccess = {
                    bikeServerErrorData.onNext(it.asOptional())
                }
            )
    }
}
