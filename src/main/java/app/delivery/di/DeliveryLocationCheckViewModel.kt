/*
 * View model that holds the start and end locations shown by the delivery check dialog, plus three
 * error handlers injected through its own dagger subcomponent. Both relays start at emptyString()
 * and are filled by the fragment's viewModelInit.
 */
package app.delivery.di

import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.emptyString
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class DeliveryLocationCheckViewModel : BaseViewModel() {
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    val startLocation: StateRelay<String> = StateRelay.create(emptyString())
    val endLocation: StateRelay<String> = StateRelay.create(emptyString())

    /**
     * The lateinit handlers are set only after this runs, through a ViewModelErrorFunctionsModule
     * built on the given ContextSupplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ViewModelErrorFunctionsModule(contextSupplier)).inject(this)
    }

}
