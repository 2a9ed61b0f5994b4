/*
 * Exposes ErrorFunctionsModule.provideContextSupplier as a factory: each get() asks the module
 * again and throws NullPointerException rather than passing on a null.
 * BikeViewModelProviderFactoryProvider takes a Provider<ContextSupplier>, which a factory like
 * this one can fill.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed;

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

    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
