/*
 * Returns the ContextSupplier made by VoucherErrorFunctionsModule.provideContextSupplier, turning
 * a null result into an exception; each get() calls the module again.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class VoucherModule_ProvideContextSupplierFactory
        implements Factory<ContextSupplier> {
    public final VoucherErrorFunctionsModule module;

    public VoucherModule_ProvideContextSupplierFactory(VoucherErrorFunctionsModule module) {
        this.module = module;
    }

    public static VoucherModule_ProvideContextSupplierFactory create(VoucherErrorFunctionsModule module) {
        return new VoucherModule_ProvideContextSupplierFactory(module);
    }

    /**
     * Static form of get() for a caller that already holds the module; it takes no other inputs.
     */
    public static ContextSupplier provideContextSupplier(VoucherErrorFunctionsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
