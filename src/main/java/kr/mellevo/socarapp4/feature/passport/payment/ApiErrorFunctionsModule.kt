/*
 * Builds the error-handling objects for the passport payment feature: an API error handler and a
 * dialog error handler, both given a ContextSupplier that wraps the constructor's context lambda.
 * Sign-out and auth requests go through a dagger.Lazy ApplicationController, so the controller is
 * only resolved when one of those actions actually runs.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ApiErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Each call creates a new handler with its own ContextSupplier and new action objects; nothing
     * is cached between calls.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>,
    ): ApiErrorHandler = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = SignOutAction(applicationController),
        requestAuth = RequestAuthAction(applicationController),
    )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(
        contextSupplier = provideContextSupplier(),
    )

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(
        supplier = contextSupplier,
    )

    class SignOutAction(
        private val applicationController: dagger.Lazy<ApplicationController>,
    ) : Function0<Unit> {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    class RequestAuthAction(
        private val applicationController: dagger.Lazy<ApplicationController>,
    ) : Function2<Context, AuthScreen, Unit> {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get()
                .requestAuth(context, authType)
        }
    }
}
