package kr.mellevo.socarapp4.feature.main

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import auth.error.ApiErrorHandler as Api2ErrorFunctions
import dagger.Lazy as Provider
import kr.mellevo.socarapp4.common.controller.ApplicationController

/**
 * Error handlers read the context lazily through contextSupplier, so each use gets whatever
 * context the supplier returns at that moment.
 */
class ApiErrorModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(applicationController: Provider<ApplicationController>): Api2ErrorFunctions {
        return Api2ErrorFunctions(
            contextSupplier = provideContextSupplier(),
            signOut = {
                applicationController.get().signOut()
            },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            },
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): DialogErrorFunctions {
        return DialogErrorFunctions(provideContextSupplier())
    }
}
