/*
 * Dagger module that builds the error handlers from a context lambda. Both handlers get a fresh
 * ContextSupplier wrapping that same lambda, so each resolves the context at use time.
 */
package app.di.delivery

import android.content.Context

import auth.error.ApiErrorHandler
import app.di.common.ErrorFunctionsProvider
import dagger.Module
import dagger.Provides
import app.resources.ReleaseErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.device2.ContextSupplier

@Module
class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

	@Provides
	override fun provideContextSupplier(): ContextSupplier {
		return ContextSupplier(contextSupplier)
	}

	@Provides
	override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
		return ApiErrorHandler(
			contextSupplier = provideContextSupplier(),
			signOut = { applicationController.get().signOut() },
			requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
		)
	}

	@Provides
	override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
		return ReleaseErrorHandler(provideContextSupplier())
	}

}
