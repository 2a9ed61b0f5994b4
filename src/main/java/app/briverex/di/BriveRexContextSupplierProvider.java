/*
 * Supplies a ContextSupplier by calling AppModule.provideContextSupplier on every get(). Nothing
 * is cached in this class, so repeated get() calls return whatever the module returns each time.
 */
package app.briverex.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BriveRexContextSupplierProvider implements Factory<ContextSupplier> {

    public final AppModule component;

    public BriveRexContextSupplierProvider(AppModule AppModule) {
        this.component = AppModule;
    }

    public static BriveRexContextSupplierProvider create(AppModule AppModule) {
        return new BriveRexContextSupplierProvider(AppModule);
    }

    public static ContextSupplier provideContextSupplier(AppModule AppModule) {
        // A null from the module raises NullPointerException here instead of reaching the class
        // that consumes the ContextSupplier.
        return Preconditions.checkNotNullFromProvides(AppModule.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(component);
    }
}
