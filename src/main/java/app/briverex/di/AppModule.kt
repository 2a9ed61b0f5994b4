/*
 * Dagger module that turns a Context-producing lambda into a ContextSupplier and builds the error
 * handlers from it. Each provider call creates a fresh ContextSupplier. The API error handler gets
 * sign-out and auth-request callbacks, which reach the ApplicationController only when they are
 * invoked.
 */
package app.briverex.di

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import dagger.Module
import dagger.Provides
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

@Module
class AppModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    @Provides
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(
        provideContextSupplier()
    )

    @Provides
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController)
        )

    /**
     * Holding dagger.Lazy delays creating ApplicationController until the first sign-out. After
     * that, get() returns the same instance.
     */
    class SignOutAction(private val applicationController: dagger.Lazy<ApplicationController>) :
        () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    class RequestAuthAction(private val applicationController: dagger.Lazy<ApplicationController>) :
        (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
