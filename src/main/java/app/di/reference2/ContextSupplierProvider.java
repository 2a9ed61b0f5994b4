/*
 * Supplies the ContextSupplier that ErrorFunctionsModule returns, and calls the module on each
 * get() because nothing is cached here. get() forwards the stored module to the static method,
 * which other wiring can call directly.
 */
package app.di.reference2;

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
        // Throws NullPointerException if the module returns null, so no null reaches consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
