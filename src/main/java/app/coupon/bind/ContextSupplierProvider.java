/*
 * Dagger factory that returns the ContextSupplier made by
 * ErrorFunctionsModule.provideContextSupplier; every get call asks the module again, and the
 * static method throws if the module returns null.
 */
package app.coupon.bind;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    public ContextSupplierProvider(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static ContextSupplierProvider create(ErrorFunctionsModule module) {
        return new ContextSupplierProvider(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(this.module);
    }
}
