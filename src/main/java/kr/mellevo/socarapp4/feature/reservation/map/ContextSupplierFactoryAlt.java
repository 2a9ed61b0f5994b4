package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

/**
 * ContextSupplier factory backed by ApiErrorFunctionsProvider rather than ErrorFunctionsModule; it
 * has no dependencies and does no caching.
 */
public final class ContextSupplierFactoryAlt implements Factory<ContextSupplier> {
    public final ApiErrorFunctionsProvider module;

    public ContextSupplierFactoryAlt(ApiErrorFunctionsProvider module) {
        this.module = module;
    }

    public static ContextSupplierFactoryAlt create(ApiErrorFunctionsProvider module) {
        return new ContextSupplierFactoryAlt(module);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into an exception at provision time.
     */
    public static ContextSupplier provideContextSupplier(ApiErrorFunctionsProvider module) {
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
