/*
 * Dagger factory that obtains an ApiErrorHandler from ErrorModule, giving it a lazy
 * ApplicationController.
 */
package app.withdrawal.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import javax.inject.Provider;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
    public final Provider<ApplicationController> controllerProvider;
    public final ErrorModule module;

    public Api2ErrorFunctionsProvider(ErrorModule module, Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsProvider create(ErrorModule module, Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctionsProvider(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorModule instance, Lazy<ApplicationController> controller) {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // A new DoubleCheck Lazy is built on each get(), so the controller is not requested until
        // the handler calls Lazy.get(), and each handler has its own cache.
        return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(this.controllerProvider));
    }
}
