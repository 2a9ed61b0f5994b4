/*
 * Supplies this screen's error-handling objects, all built on the context lambda passed in at
 * construction. The API error handler receives two callbacks that defer to the application
 * controller for sign-out and for requesting authentication. The dialog handler only needs the
 * context supplier.
 */
package app.favorites.detail

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
	private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

	override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
		// The controller stays wrapped in Lazy and is resolved only when a callback runs, not when
		// the handler is built.
		return ApiErrorHandler(provideContextSupplier(), SignOutAction(applicationController), RequestAuthAction(applicationController))
	}

	/**
	 * Each call wraps the same context lambda in a new ContextSupplier instance.
	 */
	override fun provideContextSupplier(): ContextSupplier {
		return ContextSupplier(contextSupplier)
	}

	override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
		return ReleaseErrorHandler(provideContextSupplier())
	}

	/**
	 * Calls the controller's signOut, fetching the controller through Lazy.get at the moment of
	 * invocation.
	 */
	private class SignOutAction(
		private val applicationController: Lazy<ApplicationController>
	) : Function0<Unit> {
		override fun invoke() {
			applicationController.get().signOut()
		}
	}

	/**
	 * Forwards the context and auth screen unchanged to the controller's requestAuth.
	 */
	private class RequestAuthAction(
		private val applicationController: Lazy<ApplicationController>
	) : Function2<Context, AuthScreen, Unit> {
		override fun invoke(context: Context, authType: AuthScreen) {
			applicationController.get().requestAuth(context, authType)
		}
	}
}
