package app.coupon.bind

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

/**
 * Error handlers built around a lazily supplied Context.
 */
class ErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * applicationController is read through Lazy only inside the callbacks, so it is resolved
     * when sign-out or auth is needed, not at construction.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = {
            applicationController.get().signOut()
        },
        requestAuth = { context, type ->
            applicationController.get().requestAuth(context, type)
        }
    )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(contextSupplier = provideContextSupplier())

    /**
     * Each call wraps the same lambda in a new ContextSupplier.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
}
