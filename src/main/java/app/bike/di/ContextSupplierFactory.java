/*
 * Dagger factory that returns the ContextSupplier from
 * ErrorFunctionsModule.provideContextSupplier. Each get calls the module again, and
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.bike.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule component;

    public ContextSupplierFactory(ErrorFunctionsModule component) {
        this.component = component;
    }

    public static ContextSupplierFactory create(ErrorFunctionsModule component) {
        return new ContextSupplierFactory(component);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(component);
    }
}
