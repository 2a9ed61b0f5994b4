/*
 * Binds the error handlers a screen needs, all reading the Context through the one supplier lambda
 * given at construction.
 */
package app.braranix

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import dagger.Module
import dagger.Provides
import dagger.Lazy
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

@Module
class ErrorFunctionsModule(

    private val contextSupplier: () -> Context

) : ErrorFunctionsProvider {

    /**
     * Each call makes a new ContextSupplier around the same lambda.
     */
    @Provides
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * ApplicationController is taken as Lazy, so get() runs only when signOut or requestAuth is
     * invoked, not when the handler is built.
     */
    @Provides
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ) = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = { applicationController.get().signOut() },
        requestAuth = { context: Context, authType: AuthScreen ->
            applicationController.get().requestAuth(context, authType)
        }
    )

    @Provides
    override fun provideDialogErrorFunctions() =
        ReleaseErrorHandler(contextSupplier = provideContextSupplier())
}
