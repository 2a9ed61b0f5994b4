/*
 * Holds observable screen state and error handlers that are set later by injection. The text
 * starts empty, checked starts false and enabled starts true.
 */
package di.reference

import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.emptyString
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class PassportSuspendViewModel: BaseViewModel() {

    val dataText: StateRelay<String> = StateRelay.create(emptyString())
    /**
     * These three fields are filled by inject in onInject, and reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    // Checked, Enabled
    val checked: StateRelay<Boolean> = StateRelay.create(false)
    val enabled: StateRelay<Boolean> = StateRelay.create(true)

    /**
     * Extends the app component with an ErrorFunctionsModule built on the supplied context, then
     * injects this instance.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
                .plus(ErrorFunctionsModule(contextSupplier))
                .inject(this)
    }
}
