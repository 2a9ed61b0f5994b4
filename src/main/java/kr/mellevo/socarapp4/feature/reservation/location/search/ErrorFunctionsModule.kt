/*
 * Supplies error handlers that are all built on one context-supplying function. Each provider call
 * wraps that function in a new ContextSupplier, so the dialog handler and the API handler get
 * separate supplier objects over the same source. The API handler gets two callbacks, one that
 * signs out and one that requests authentication for a given context and auth screen, and both go
 * to the application controller.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * Builds a fresh wrapper on every call; nothing is cached here.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // The controller is fetched lazily through the Lazy, only when an error needs sign-out
        // or authentication.
        return ApiErrorHandler(provideContextSupplier(), {
            applicationController.get().signOut()
        }, { context: Context, authType: AuthScreen ->
            applicationController.get().requestAuth(context, authType)
        })
    }
}
