/*
 * Returns the VoucherViewModel built by VoucherViewModelModule.provideVoucherViewModel, turning a
 * null result into an exception; with no inputs besides the module, each get() simply asks the
 * module again.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherModule_ProvideVoucherViewModelFactory implements Factory<VoucherViewModel> {
    public final VoucherViewModelModule module;

    public VoucherModule_ProvideVoucherViewModelFactory(VoucherViewModelModule module) {
        this.module = module;
    }

    public static VoucherModule_ProvideVoucherViewModelFactory create(VoucherViewModelModule module) {
        return new VoucherModule_ProvideVoucherViewModelFactory(module);
    }

    /**
     * Used by get() and open to direct callers; both paths go through the same null check.
     */
    public static VoucherViewModel provideVoucherViewModel(VoucherViewModelModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideVoucherViewModel());
    }

    @Override
    public VoucherViewModel get() {
        return provideVoucherViewModel(module);
    }
}
