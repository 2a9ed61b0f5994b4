/*
 * View model that holds injected preferences and three error handlers, and fills them itself when
 * onInject is called.
 */
package app.braladex

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import javax.inject.Provider

class ReferenceProgressbarViewModel : BaseViewModel(){
    /**
     * Injected as a Provider, so Prefs is only obtained when get() is called.
     */
    @Inject lateinit var prefs: Provider<Prefs>

    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * The lateinit fields stay unset until this runs, and reading one earlier throws. The module
     * is built from this call's context supplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(
            module = ErrorFunctionsModule(contextSupplier),
        ).inject(this)
    }
}
