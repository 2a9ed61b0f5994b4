/*
 * Obtains a ContextSupplier from ErrorFunctionsModule on each get call; the module method takes no
 * arguments, so this factory holds no providers.
 */
package app.di2;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplier_Factory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    public ContextSupplier_Factory(ErrorFunctionsModule module) {
        this.module = module;
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }

    public static ContextSupplier_Factory create(ErrorFunctionsModule module) {
        return new ContextSupplier_Factory(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
        // A null result from the module raises NullPointerException here instead of reaching the
        // injection target.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }
}
