/*
 * A view model holding injected API, dialog and debug error handlers plus lazily resolved Prefs.
 * In onInject it builds a subcomponent from appComponent with a new ErrorFunctionsModule over the
 * given ContextSupplier, then injects itself.
 */
package lorvivik

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy
import app.pref.di.Prefs
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler

class PersonalLorviVikViewModel : BaseViewModel() {

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Prefs is created only on the first get() call.
     */
    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * All fields are lateinit, so reading one before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
