/*
 * Supplies a ContextSupplier by delegating each get() to
 * ApiErrorFunctionsProvider.provideContextSupplier. It mirrors the BriveRex version but draws from
 * the car-wash module object instead of AppModule.
 */
package app.carwash.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarWashContextSupplierProvider implements Factory<ContextSupplier> {

    public final ApiErrorFunctionsProvider component;

    public CarWashContextSupplierProvider(ApiErrorFunctionsProvider ApiErrorFunctionsProvider) {
        this.component = ApiErrorFunctionsProvider;
    }

    public static CarWashContextSupplierProvider create(ApiErrorFunctionsProvider ApiErrorFunctionsProvider) {
        return new CarWashContextSupplierProvider(ApiErrorFunctionsProvider);
    }

    public static ContextSupplier provideContextSupplier(ApiErrorFunctionsProvider ApiErrorFunctionsProvider) {
        // A null result from the module is turned into a NullPointerException here, at resolution
        // time.
        return Preconditions.checkNotNullFromProvides(ApiErrorFunctionsProvider.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(component);
    }
}
