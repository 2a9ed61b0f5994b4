/*
 * Builds error handlers around one context lambda: the API handler gets sign-out and auth-request
 * callbacks, and the dialog handler gets only a context supplier.
 */
package sidebar

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ApiErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    /**
     * The controller is resolved through Lazy only when a callback runs, not when the handler is
     * built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )

    /**
     * Each call makes a new ContextSupplier around the same lambda.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
