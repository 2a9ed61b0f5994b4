/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on the stored
 * module each time get() runs. It needs no other dependency and keeps no instance of its own.
 */
package app.di.license;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(this.module);
    }

    public static ContextSupplierFactory create(ErrorFunctionsModule errorFunctionsModule) {
        return new ContextSupplierFactory(errorFunctionsModule);
    }

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule errorFunctionsModule) {
        // A null result from the module becomes a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(errorFunctionsModule.provideContextSupplier());
    }

    public ContextSupplierFactory(ErrorFunctionsModule errorFunctionsModule) {
        this.module = errorFunctionsModule;
    }
}
