package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

/**
 * Factory for ContextSupplier through ErrorFunctionsModule. It has no dependencies, so each get()
 * simply asks the module again.
 */
public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorFunctionsModule module;

    public ContextSupplierFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static ContextSupplierFactory create(ErrorFunctionsModule module) {
        return new ContextSupplierFactory(module);
    }

    /**
     * A null from the module method causes an exception here instead of being injected.
     */
    public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
