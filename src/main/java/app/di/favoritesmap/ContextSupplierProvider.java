/*
 * Factory that asks ErrorFunctionsModule for a ContextSupplier on every get, with no caching of
 * its own.
 */
package app.di.favoritesmap;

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

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
        // A null return from the module fails here with NullPointerException, before it can reach
        // any injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
