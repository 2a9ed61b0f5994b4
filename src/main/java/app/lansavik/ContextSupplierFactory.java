/*
 * Supplies a ContextSupplier for injection by asking ApiErrorFunctionsModule for one on every
 * get(); nothing is cached in this factory.
 */
package app.lansavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ApiErrorFunctionsModule module;

    public ContextSupplierFactory(ApiErrorFunctionsModule module) {
        this.module = module;
    }

    public static ContextSupplierFactory create(ApiErrorFunctionsModule module) {
        return new ContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule instance) {
        // checkNotNullFromProvides throws if the module method returns null, so a null never
        // reaches the injected code.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
