/*
 * View model holding the hold screen's error handlers and lazily resolved preferences, all filled
 * in by the injection graph during onInject.
 */
package app.di.hold

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy

class HoldViewModel : BaseViewModel() {

    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    lateinit var prefs: Lazy<Prefs>

    /**
     * The lateinit fields stay unset until this runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorModule(contextSupplier = contextSupplier)).inject(this)
    }
}
