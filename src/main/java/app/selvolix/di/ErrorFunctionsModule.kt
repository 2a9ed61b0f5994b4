/*
 * Builds the dialog and API error handlers from the single context lambda given at construction.
 * Each handler gets a ContextSupplier that calls that lambda again on every lookup. The API
 * handler also receives sign-out and auth-request actions backed by the lazily resolved
 * ApplicationController.
 */
package app.selvolix.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: () -> Context?) : ErrorFunctionsProvider {

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // Sign-out and auth requests resolve the controller through the Lazy only when they
        // run, not when this object is built.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authScreen ->
                applicationController.get().requestAuth(context, authScreen)
            }
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        // The non-null assertion means a lookup made while the lambda returns null throws
        // NullPointerException instead of passing null on.
        return ContextSupplier { contextSupplier()!! }
    }
}
