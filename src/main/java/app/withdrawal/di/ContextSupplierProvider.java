/*
 * Dagger factory that supplies a ContextSupplier from ErrorModule and takes no other dependencies.
 */
package app.withdrawal.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {
    public final ErrorModule module;

    public ContextSupplierProvider(ErrorModule module) {
        this.module = module;
    }

    public static ContextSupplierProvider create(ErrorModule module) {
        return new ContextSupplierProvider(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorModule instance) {
        // Throws if the module returns null; the module is called again on every get().
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(this.module);
    }
}
