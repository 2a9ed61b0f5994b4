/*
 * Dagger module form of ErrorFunctionsProvider; each product is marked @Provides so a component
 * can inject it. Every provision wraps the constructor's context lambda in a new ContextSupplier,
 * and the two handlers call provideContextSupplier directly rather than receiving the graph's
 * binding.
 */
package app.delivery.di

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
class ViewModelErrorFunctionsModule(private val contextSupplier: () -> Context) :
    ErrorFunctionsProvider {

    @Provides
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(supplier = contextSupplier)
    }

    /**
     * ApplicationController arrives as dagger Lazy and is fetched only inside the sign-out and
     * auth lambdas, when they are called.
     */
    @Provides
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }

    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(contextSupplier = provideContextSupplier())
    }
}
