package app.developer.checkbutton

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

/**
 * Context lookups are deferred through a supplier function rather than a held Context.
 */
class ApiErrorModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * Sign-out and auth requests call get on the Lazy only when they run, not when the handler
     * is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        SignOutAction(applicationController),
        AuthRequestAction(applicationController)
    )

    /**
     * Receives a new ContextSupplier built from the same function.
     */
    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    /**
     * Calls get on the Lazy at every invocation, then signs out.
     */
    class SignOutAction(private val applicationController: Lazy<ApplicationController>) : () -> Unit {
        override fun invoke(): Unit = applicationController.get().signOut()
    }

    /**
     * Forwards the context and auth screen to requestAuth on the controller.
     */
    class AuthRequestAction(private val applicationController: Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen): Unit = applicationController.get().requestAuth(context, authType)
    }
}
