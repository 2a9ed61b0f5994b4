/*
 * Supplies the ApiErrorHandler for the card-registration graph through Dagger's Factory contract.
 * get() wraps the ApplicationController provider in a DoubleCheck lazy and hands it to
 * ErrorHandlingModule.provideApi2ErrorFunctions, and the static helper rejects a null result. The
 * class keeps no cache, so each get() asks the module again.
 */
package registercard;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class RegisterCardApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final ErrorHandlingModule module;

    public final Provider<ApplicationController> controllerProvider;

    public RegisterCardApi2ErrorFunctionsFactory(ErrorHandlingModule module,
                                                 Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static RegisterCardApi2ErrorFunctionsFactory create(ErrorHandlingModule module,
                                                               Provider<ApplicationController> controllerProvider) {
        return new RegisterCardApi2ErrorFunctionsFactory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorHandlingModule module,
                                                            Lazy<ApplicationController> controller) {
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy delays controllerProvider.get() until the handler first calls get() on
        // the Lazy, then keeps reusing that one controller. A fresh Lazy is made on every get()
        // call here.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }
}
