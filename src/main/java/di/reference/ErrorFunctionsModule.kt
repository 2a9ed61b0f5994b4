/*
 * Supplies error handlers for injection, each built on a new ContextSupplier that wraps the
 * constructor's context lambda. The API handler also gets callbacks that sign out or request
 * authentication.
 */
package di.reference

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * The controller is a dagger.Lazy whose get() runs only inside the callbacks, so it is
     * resolved when an error is handled, not at injection.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(provideContextSupplier(), { applicationController.get().signOut() }, { context, authType ->
            applicationController.get().requestAuth(context, authType)
        })

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

}
