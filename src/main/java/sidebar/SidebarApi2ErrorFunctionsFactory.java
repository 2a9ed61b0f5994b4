/*
 * Supplies the sidebar graph's ApiErrorHandler. get() wraps the ApplicationController provider in
 * a DoubleCheck lazy and passes it to ApiErrorFunctionsModule.provideApi2ErrorFunctions, and the
 * static helper rejects a null handler.
 */
package sidebar;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class SidebarApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final ApiErrorFunctionsModule module;

    public final Provider<ApplicationController> controllerProvider;

    public SidebarApi2ErrorFunctionsFactory(ApiErrorFunctionsModule module, Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static SidebarApi2ErrorFunctionsFactory create(ApiErrorFunctionsModule module, Provider<ApplicationController> controllerProvider) {
        return new SidebarApi2ErrorFunctionsFactory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorFunctionsModule module, Lazy<ApplicationController> controller) {
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // The controller is not built here. The Lazy calls controllerProvider once, on its first
        // get(), and returns that same object afterwards.
        return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
    }
}
