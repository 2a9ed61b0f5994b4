/*
 * Builds the error handlers used elsewhere, each around a fresh ContextSupplier made from the same
 * constructor lambda. provideApi2ErrorFunctions and provideDialogErrorFunctions both call
 * provideContextSupplier, so they share the lambda but not the wrapper instance.
 */
package app.cache.cleanup

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // get() on applicationController runs only inside the two callbacks, so
        // ApplicationController is not obtained until a sign-out or auth request actually happens.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

}
