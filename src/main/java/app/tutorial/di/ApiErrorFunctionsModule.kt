/*
 * Dagger module that builds error handlers around a context-producing function. A ContextSupplier
 * wraps that function, and each handler gets its own supplier.
 */
package app.tutorial.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Module
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class ApiErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    
    /**
     * Each call constructs a new ContextSupplier, so the two handler providers never share one
     * instance.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }
    
    /**
     * The controller is held as Lazy, so get() runs only when a lambda fires: on sign-out, or when
     * a request needs auth for the given context and auth type.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }
    
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
