/*
 * Supplies the context supplier by sending every get() to the module through the static provide
 * method, which throws if the module returns null; nothing is cached here, so each call reaches
 * the module again.
 */
package app.velnetia;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    public ContextSupplierFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static ContextSupplierFactory create(ErrorFunctionsModule module) {
        return new ContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
