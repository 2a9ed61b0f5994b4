/*
 * Supplies an ApiErrorHandler to the history-filter graph by calling
 * HistoryFilterErrorModule.provideApi2ErrorFunctions. The ApplicationController is passed in as a
 * Lazy built from controllerProvider, so the module gets a handle it can resolve later rather than
 * a ready controller.
 */
package app.di.historyfilter;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
    public final HistoryFilterErrorModule module;

    public final Provider<ApplicationController> controllerProvider;

    public Api2ErrorFunctionsFactory(final HistoryFilterErrorModule module,
        final Provider<ApplicationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static Api2ErrorFunctionsFactory create(final HistoryFilterErrorModule module,
        final Provider<ApplicationController> controllerProvider) {
        return new Api2ErrorFunctionsFactory(module, controllerProvider);
    }

    public static ApiErrorHandler provideApi2ErrorFunctions(final HistoryFilterErrorModule module,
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
