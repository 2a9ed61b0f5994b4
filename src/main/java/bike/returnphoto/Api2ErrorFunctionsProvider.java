/*
 * Supplies an ApiErrorHandler by calling provideApi2ErrorFunctions on this package's
 * ErrorHandlingModule. Java resolves that type without an import. The ApplicationController is
 * handed over only as a Lazy, so building the handler does not build the controller. If the module
 * returns null, checkNotNullFromProvides throws NullPointerException.
 */
package bike.returnphoto;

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
        // DoubleCheck.lazy caches the controller after its first get(). A new wrapper is made on
        // every call here, so each returned handler keeps its own cache.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(networkControllerProvider));
    }


    public static Api2ErrorFunctionsProvider create(ErrorHandlingModule module, Provider<ApplicationController> networkControllerProvider){
        return new Api2ErrorFunctionsProvider(module, networkControllerProvider);
    }


    public static ApiErrorHandler provideApi2ErrorFunctions(ErrorHandlingModule instance, Lazy<ApplicationController> networkController){
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(networkController));
    }
}
