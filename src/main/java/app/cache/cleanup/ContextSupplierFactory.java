/*
 * Dagger factory that asks ErrorFunctionsModule for a ContextSupplier on every get(). No instance
 * is cached in this class.
 */
package app.cache.cleanup;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    public ContextSupplierFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }

    public static ContextSupplierFactory create(ErrorFunctionsModule module) {
        return new ContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
        // A null result from the module fails at once with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }
}
