/*
 * Builds error-handling objects for dependency injection from a lambda that supplies a Context.
 * Each provider call creates a new ContextSupplier around that same lambda. The API error handler
 * gets sign-out and auth-request callbacks that delegate to ApplicationController, which is
 * fetched through a dagger Lazy.
 */
package kr.mellevo.socarapp4.feature.main

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ApiErrorModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Lazy.get() runs only inside the callbacks, so ApplicationController is resolved when an
     * error triggers sign-out or auth, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = {
                applicationController.get().signOut()
            },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            },
        )
    }

    /**
     * Both other providers call this, so each handler gets its own wrapper around the shared
     * context lambda.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
