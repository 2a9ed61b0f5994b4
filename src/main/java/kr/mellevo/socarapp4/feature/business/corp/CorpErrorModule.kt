/*
 * Builds the error-handling pieces for the corporate business screen from one function that
 * produces a context. Dialog errors get a ReleaseErrorHandler. API errors get an ApiErrorHandler
 * that can sign the user out or request authentication. Both handlers take a ContextSupplier that
 * wraps the same function. The sign-out and auth actions hold a dagger.Lazy and resolve the
 * ApplicationController only when they are invoked.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class CorpErrorModule(
  private val contextSupplier: kotlin.Function0<Context>
): ErrorFunctionsProvider {

  override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
    return ReleaseErrorHandler(
      contextSupplier = provideContextSupplier()
    )
  }

  override fun provideApi2ErrorFunctions(
    applicationController: dagger.Lazy<ApplicationController>
  ): ApiErrorHandler {
    return ApiErrorHandler(
      contextSupplier = provideContextSupplier(),
      signOut = SignOutAction(applicationController = applicationController),
      requestAuth = AuthRequestAction(applicationController = applicationController)
    )
  }

  /**
   * Creates a new wrapper on each call; the handlers share the function, not the wrapper.
   */
  override fun provideContextSupplier(): ContextSupplier {
    return ContextSupplier(
      supplier = contextSupplier
    )
  }

  class SignOutAction(
    private val applicationController: dagger.Lazy<ApplicationController>
  ) : kotlin.Function0<kotlin.Unit> {

    override fun invoke() {
      applicationController.get().signOut()
    }

  }

  class AuthRequestAction(
    private val applicationController: dagger.Lazy<ApplicationController>
  ) : Function2<Context, AuthScreen, Unit> {

    override fun invoke(
      context: Context,
      authType: AuthScreen
    ) {
      applicationController.get().requestAuth(
        context = context,
        authType = authType
      )
    }

  }

}
