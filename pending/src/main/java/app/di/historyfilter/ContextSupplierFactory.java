/*
 * Hands the history-filter graph a ContextSupplier by calling
 * HistoryFilterErrorModule.provideContextSupplier on each get(), with no other inputs.
 */
package app.di.historyfilter;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final HistoryFilterErrorModule module;

    public ContextSupplierFactory(final HistoryFilterErrorModule module) {
        this.module = module;
    }

    public static ContextSupplierFactory create(final HistoryFilterErrorModule module) {
        return new ContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(final HistoryFilterErrorModule module) {
        // A null return from the module becomes a NullPointerException here instead of being
        // passed on to the code that injects it.
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(this.module);
    }
}
