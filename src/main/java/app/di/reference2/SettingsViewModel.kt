/*
 * Holds the settings screen's injected error handlers and preferences, plus two text size relays.
 */
package app.di.reference2

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy

class SettingsViewModel : BaseViewModel() {
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Kept behind Lazy, so Prefs is not created until get() is called.
     */
    lateinit var prefs: Lazy<Prefs>

    val textSizeSp = StateRelay.create(0)
    val lineHeightSp = StateRelay.create(0)

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        // All lateinit fields are assigned here, and reading any of them before onInject throws.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
