/*
 * Supplies the error handlers, all built on the one context lambda given at construction. Each
 * provideContextSupplier call wraps that lambda in a new ContextSupplier.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class SelectSubscriptionErrorModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * applicationController.get() runs only inside the sign-out and auth lambdas, so the
     * controller is resolved when a handler fires and not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>,
    ) = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = {
            applicationController.get().signOut()
        },
        requestAuth = { context, type ->
            applicationController.get().requestAuth(context, type)
        },
    )

    /**
     * Unlike the API handler, this handler needs only a context supplier.
     */
    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(
        contextSupplier = provideContextSupplier(),
    )
}
