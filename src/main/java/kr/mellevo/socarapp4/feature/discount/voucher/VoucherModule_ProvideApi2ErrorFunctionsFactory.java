/*
 * Builds an ApiErrorHandler through VoucherErrorFunctionsModule.provideApi2ErrorFunctions, passing
 * the ApplicationController as a dagger Lazy rather than as a ready instance. The module therefore
 * decides when, or whether, the controller is created. A null result from the module throws
 * instead of being returned.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class VoucherModule_ProvideApi2ErrorFunctionsFactory
        implements Factory<ApiErrorHandler> {
    public final VoucherErrorFunctionsModule module;

    public final Provider<ApplicationController> controllerProvider;

    public VoucherModule_ProvideApi2ErrorFunctionsFactory(
            VoucherErrorFunctionsModule module,
            Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static VoucherModule_ProvideApi2ErrorFunctionsFactory create(
            VoucherErrorFunctionsModule module,
            Provider<ApplicationController> controllerProvider) {
        return new VoucherModule_ProvideApi2ErrorFunctionsFactory(module, controllerProvider);
    }

    /**
     * Takes a Lazy rather than the controller itself, so calling this method by itself does not
     * create the controller.
     */
    public static ApiErrorHandler provideApi2ErrorFunctions(VoucherErrorFunctionsModule instance,
                                                            Lazy<ApplicationController> controllerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controllerProvider));
    }

    @Override
    public ApiErrorHandler get() {
        // DoubleCheck.lazy wraps the provider so that the first Lazy.get() calls
        // controllerProvider.get() and later calls reuse that result; a new Lazy is made on every
        // get(), so that reuse holds within one handler only.
        return provideApi2ErrorFunctions(module,
                DoubleCheck.lazy(controllerProvider));
    }
}
