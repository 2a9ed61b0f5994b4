/*
 * Supplies a ContextSupplier by delegating to the module's provideContextSupplier on every get,
 * with no caching in this factory; a null from the module raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package app.inject.factories;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    public ContextSupplierFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static ContextSupplierFactory create(ErrorFunctionsModule module) {
        return
          new ContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
    return provideContextSupplier(module);
    }
}
