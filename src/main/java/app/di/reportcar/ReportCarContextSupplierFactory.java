/*
 * Hands the report-car graph a ContextSupplier by calling
 * ReportCarErrorModule.provideContextSupplier on each get(), with no other inputs.
 */
package app.di.reportcar;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCarContextSupplierFactory implements Factory<ContextSupplier> {
    public final ReportCarErrorModule module;

    public ReportCarContextSupplierFactory(final ReportCarErrorModule module) {
        this.module = module;
    }

    public static ReportCarContextSupplierFactory create(final ReportCarErrorModule module) {
        return new ReportCarContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(final ReportCarErrorModule module) {
        // A null return from the module becomes a NullPointerException here instead of being
        // passed on to the code that injects it.
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(this.module);
    }
}
