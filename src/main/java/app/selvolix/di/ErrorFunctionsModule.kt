package app.selvolix.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import auth.error.ApiErrorHandler as ApiErrorFunctions
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy as Provider

/**
 * The context lambda may return null; each provider wraps it in a new ContextSupplier.
 */
class ErrorFunctionsModule(private val contextSupplier: () -> Context?) : ErrorFunctionsProvider {

    override fun provideDialogErrorFunctions(): DialogErrorFunctions {
        return DialogErrorFunctions(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(applicationController: Provider<ApplicationController>): ApiErrorFunctions {
        // Sign-out and auth requests resolve the controller through the Provider only when they
        // run, not when this object is built.
        return ApiErrorFunctions(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authScreen ->
                applicationController.get().requestAuth(context, authScreen)
            }
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier { contextSupplier()!! }
    }
}
