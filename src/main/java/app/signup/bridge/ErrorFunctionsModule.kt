package app.signup.bridge

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

/**
 * Provides the error handling functions used by the sign-up flow.
 *
 * @param contextSupplier Supplies the Android context used for dialogs
 */
class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * Creates an API error handler for network-related errors.
     *
     * The controller is resolved lazily, only when a sign-out or an
     * authentication request is actually needed.
     *
     * @param applicationController Controller for app-wide actions like sign out
     * @return Configured API error handler
     */
    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>
    ): ApiErrorHandler = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context: Context, authType: AuthScreen -> applicationController.get().requestAuth(context, authType) }
    )

    /**
     * Creates a context supplier backed by the constructor's supplier.
     *
     * @return Supplier that provides access to the context
     */
    override fun provideContextSupplier(): ContextSupplier =
        ContextSupplier(contextSupplier)

    /**
     * Creates an error handler that reports errors through dialogs.
     *
     * @return Configured dialog error handler
     */
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(provideContextSupplier())

}
