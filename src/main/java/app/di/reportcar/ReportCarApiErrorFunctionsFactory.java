/*
 * Supplies an ApiErrorHandler to the report-car graph by calling
 * ReportCarErrorModule.provideApi2ErrorFunctions. The ApplicationController is passed in as a Lazy
 * built from controllerProvider, so the module gets a handle it can resolve later rather than a
 * ready controller.
 */
package app.di.reportcar;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReportCarApiErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final ReportCarErrorModule module;

    public final Provider<ApplicationController> controllerProvider;

    public ReportCarApiErrorFunctionsFactory(final ReportCarErrorModule module,
        final Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ReportCarApiErrorFunctionsFactory create(final ReportCarErrorModule module,
        final Provider<ApplicationController> controllerProvider) {
        return new ReportCarApiErrorFunctionsFactory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(final ReportCarErrorModule module,
        final Lazy<ApplicationController> controller) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never get a null handler.
        return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
    }

    @Override
    public ApiErrorHandler get() {
        // Each get() builds a new DoubleCheck wrapper, so the controller is looked up at most once
        // per returned handler, not once for the whole graph.
        return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(this.controllerProvider));
    }
}
