/*
 * Holds the snackbar screen's state in four relays that start with empty text, empty action text,
 * a margin of 0 and no anchor. The publisher classes write these relays, and SnackbarStateSource
 * reads them.
 */
package app.snackbar

import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.emptyString
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class SnackbarViewModel : BaseViewModel() {

    /**
     * These handlers are filled by inject in onInject, and reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    val snackbarText = StateRelay.create<String>(emptyString())
    val actionText = StateRelay.create<String>(emptyString())
    val bottomMargin = StateRelay.create<Int>(0)
    val isAnchor = StateRelay.create(false)

    /**
     * Extends the app component with an ErrorModule built on the supplied context, then injects
     * this instance so the lateinit handlers get their values.
     */
    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) = appComponent
        .plus(ErrorModule(contextSupplier))
        .inject(this)

}
