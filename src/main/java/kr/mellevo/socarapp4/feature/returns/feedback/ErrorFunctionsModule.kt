/*
 * Builds error-handling objects around one Context lambda: a ContextSupplier, a dialog error
 * handler, and an API error handler that can sign out or request authentication.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Lazy delays getting the ApplicationController until the handler really signs out or requests
     * auth, because both calls run get() inside their lambdas.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
                provideContextSupplier(),
                { applicationController.get().signOut() },
                { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

}
