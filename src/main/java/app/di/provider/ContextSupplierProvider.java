/*
 * Dagger factory that obtains a ContextSupplier from the module and fails with
 * NullPointerException if the module returns null.
 */
package app.di.provider;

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

    @Override
    public ContextSupplier get() {
        // No caching here: every get() asks the module again.
        return provideContextSupplier(module);
    }

    /**
     * Usable without a factory instance, and applies the same null check as get().
     */
    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }
}
