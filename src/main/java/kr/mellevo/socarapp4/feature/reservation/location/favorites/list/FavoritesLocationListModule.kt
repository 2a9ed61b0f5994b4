/*
 * Supplies this screen's error handlers from one context lambda. The API handler gets the context
 * plus two actions that reach ApplicationController through a dagger Lazy, so the controller is
 * only resolved when sign-out or auth is actually requested. The dialog handler gets only the
 * context.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class FavoritesLocationListModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * Each call wraps the same lambda in a new ContextSupplier, so both handlers get separate
     * wrappers that read the same context.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * Sign-out and auth requests go through actions that call the controller's Lazy when
     * invoked.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController),
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {

        override fun invoke() {
            // The controller is fetched from the Lazy at each call, not held by the action.
            applicationController.get().signOut()
        }
    }

    /**
     * Passes the given context and AuthScreen straight to requestAuth on the controller.
     */
    private class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }

}
