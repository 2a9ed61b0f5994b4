package app.cache.cleanup;

import app.device2.ContextSupplier;

import daggerinternal.Factory;
import daggerinternal.Preconditions;

/**
 * Provider for the context supplier, delegated to the module on each call.
 */
public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final OptionalIrrelevantSource module;

    public ContextSupplierFactory(OptionalIrrelevantSource module) {
        this.module = module;
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }

    public static ContextSupplierFactory create(OptionalIrrelevantSource module) {
        return new ContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(OptionalIrrelevantSource instance) {
        // The module must return a non-null supplier, or this throws.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }
}
