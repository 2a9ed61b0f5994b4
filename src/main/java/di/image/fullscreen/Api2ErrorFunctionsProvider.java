/*
 * Supplies an ApiErrorHandler from provideApi2ErrorFunctions on the ErrorHandlingModule of this
 * package, which Java resolves without an import. The ApplicationController arrives only as a
 * Lazy, so building the handler does not build the controller. A null handler is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package di.image.fullscreen;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {

    public final ErrorHandlingModule module;

    public final Provider<ApplicationController> networkControllerProvider;


    public Api2ErrorFunctionsProvider(ErrorHandlingModule module, Provider<ApplicationController> networkControllerProvider){
        this.module = module;
        this.networkControllerProvider = networkControllerProvider;
    }


    @Override() public ApiErrorHandler get() {
        // DoubleCheck.lazy caches the controller after its first use. A new wrapper is made on
        // every get(), so each returned handler keeps its own cache rather than sharing one across
        // calls.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(networkControllerProvider));
    }


    public static Api2ErrorFunctionsProvider create(ErrorHandlingModule module, Provider<ApplicationController> networkControllerProvider){
        return new Api2ErrorFunctionsProvider(module, networkControllerProvider);
    }


    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorHandlingModule instance, Lazy<ApplicationController> networkController){
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(networkController));
    }
}
