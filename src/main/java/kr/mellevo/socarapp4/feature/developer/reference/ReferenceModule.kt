package kr.mellevo.socarapp4.feature.developer.reference

import android.content.Context
import auth.error.ApiErrorHandler as Api2ErrorFunctions
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy as Provider

/**
 * Module for the reference screen; every provider wraps the same context lambda.
 */
class ReferenceModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * Dialog errors resolve the context through the supplier each time rather than holding one.
     */
    override fun provideDialogErrorFunctions(): DialogErrorFunctions {
        return DialogErrorFunctions(
            contextSupplier = provideContextSupplier(),
        )
    }

    /**
     * The controller is fetched lazily through the Provider only when sign-out or auth is actually
     * requested.
     */
    override fun provideApi2ErrorFunctions(applicationController: Provider<ApplicationController>): Api2ErrorFunctions {
        return Api2ErrorFunctions(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) },
        )
    }
}
