/*
 * Supplies an ApiErrorHandler built by WebViewModule2.provideApi2ErrorFunctions from a lazily
 * resolved ApplicationController. get() wraps the controller provider in DoubleCheck.lazy, so the
 * controller is obtained only when the handler first asks for it, and that Lazy reuses it
 * afterwards. A null result from the module makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package app.web;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final Provider<ApplicationController> controllerProvider;
    public final WebViewModule2 module;

    public Api2ErrorFunctionsFactory(WebViewModule2 module2, Provider<ApplicationController> controllerProvider2) {
        this.module = module2;
        this.controllerProvider = controllerProvider2;
    }

    public static Api2ErrorFunctionsFactory create(WebViewModule2 module2, Provider<ApplicationController> controllerProvider2) {
        return new Api2ErrorFunctionsFactory(module2, controllerProvider2);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(WebViewModule2 instance, Lazy<ApplicationController> controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(this.controllerProvider));
    }
}
