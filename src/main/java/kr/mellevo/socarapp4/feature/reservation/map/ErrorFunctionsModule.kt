package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy
import app.resources.ReleaseErrorHandler

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        // Each call wraps the same lambda in a new ContextSupplier, so the context is read when
        // used rather than captured here.
        return ContextSupplier(contextSupplier)
    }

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        // Both callbacks resolve ApplicationController through the Lazy, so it is
        // looked up only when a sign-out or auth request actually fires, not when the handler is
        // built.
        return ApiErrorHandler(
            provideContextSupplier(),
            {
                applicationController.get().signOut()
            },
            { context, authArgs ->
                applicationController.get().requestAuth(context, authArgs)
            },
        )
    }

    /**
     * Shares the context source with the API handler.
     */
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            contextSupplier = provideContextSupplier(),
        )
    }
}
