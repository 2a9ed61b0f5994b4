/*
 * Holds error handlers and a Prefs for the tag screen. Its onInject adds ErrorFunctionsModule
 * built from the ContextSupplier passed in, so its handlers take their context from that supplier,
 * not from the activity's lambda.
 */
package app.referencetag

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import javax.inject.Inject
import dagger.Lazy
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ReferenceTagViewModel : BaseViewModel() {

    /**
     * Being a Dagger Lazy, Prefs is created only on the first get().
     */
    @Inject
    lateinit var prefs: Lazy<Prefs>

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }
}
