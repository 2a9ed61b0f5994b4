/*
 * Declares a view model whose prefs and error handlers are injected through its own
 * ErrorFunctionsModule chain, built from the context supplier handed to onInject.
 */
package app.emptyfragment

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy

class EmptyViewModel : BaseViewModel() {

    //region Dagger
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Only ErrorFunctionsModule is added before inject, and the Prefs behind Lazy is created
        // on the first get() and reused after that.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    // 변수를 선언만 한다. onInject 에서 실제 초기화가 실행된다.
    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * Error Functions
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    //endregion

}
