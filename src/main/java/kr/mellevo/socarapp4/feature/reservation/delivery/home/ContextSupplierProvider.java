/*
 * Supplies the ContextSupplier binding by calling provideContextSupplier on the
 * ErrorFunctionsProvider module once per get() call, and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
    public final ErrorFunctionsProvider module;

    public ContextSupplierProvider(ErrorFunctionsProvider module) {
        this.module = module;
    }

    public static ContextSupplierProvider create(ErrorFunctionsProvider module) {
        return new ContextSupplierProvider(module);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw, so the binding is never
     * null.
     */
    public static ContextSupplier provideContextSupplier(ErrorFunctionsProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
