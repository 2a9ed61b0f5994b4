/*
 * Builds the error handlers for the car wash screens from one context lambda. Each provide call
 * wraps that lambda in a new ContextSupplier, so the dialog handler and the API handler read the
 * same context source through separate supplier objects.
 */
package app.carwash.di

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.resources.ReleaseErrorHandler

class ApiErrorFunctionsProvider(private val contextSupplier: () -> Context) :
    ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
                ReleaseErrorHandler(provideContextSupplier())

    /**
     * dagger.Lazy defers get() until a sign-out or auth request actually happens, so the
     * ApplicationController is not resolved when the handler is built.
     */
    override fun provideApi2ErrorFunctions(
            applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler =
            ApiErrorHandler(provideContextSupplier(),
                                    { applicationController.get().signOut() },
                                    { context, authType ->
                                        applicationController.get().requestAuth(context, authType)
                                    })
}
