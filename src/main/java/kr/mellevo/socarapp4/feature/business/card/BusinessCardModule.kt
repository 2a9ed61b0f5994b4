/*
 * Dagger module that builds both error handlers from one Context supplier. The dialog handler and
 * the API handler each get their ContextSupplier from provideContextSupplier. The API handler also
 * receives sign-out and re-auth actions, which defer to the lazily supplied ApplicationController.
 */
package kr.mellevo.socarapp4.feature.business.card

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class BusinessCardModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

  @Provides
  override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
    return ReleaseErrorHandler(provideContextSupplier())
  }

  @Provides
  override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
    // The Lazy controller is resolved only when a sign-out or auth action actually runs, not when
    // this handler is built.
    return ApiErrorHandler(
      contextSupplier = provideContextSupplier(),
      signOut = SignOutAction(applicationController),
      requestAuth = RequestAuthAction(applicationController),
    )
  }

  @Provides
  override fun provideContextSupplier(): ContextSupplier {
    return ContextSupplier(contextSupplier)
  }

}
