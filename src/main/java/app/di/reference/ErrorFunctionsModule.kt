/*
 * Builds error-handling objects from a lambda that produces a Context. Each provide method wraps
 * that lambda in a new ContextSupplier. The API error handler gets two callbacks: one signs out
 * and one requests authentication, and both go through the ApplicationController.
 */
package app.di.reference

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authRequestType -> applicationController.get().requestAuth(context, authRequestType) },
        )
    }
}
