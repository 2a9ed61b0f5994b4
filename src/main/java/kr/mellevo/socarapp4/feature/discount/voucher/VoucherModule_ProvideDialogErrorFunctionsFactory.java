/*
 * Returns the ReleaseErrorHandler made by VoucherErrorFunctionsModule.provideDialogErrorFunctions,
 * with no inputs other than the module; a null result throws, and each get() calls the module
 * again.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class VoucherModule_ProvideDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final VoucherErrorFunctionsModule module;

    public VoucherModule_ProvideDialogErrorFunctionsFactory(VoucherErrorFunctionsModule module) {
        this.module = module;
    }

    public static VoucherModule_ProvideDialogErrorFunctionsFactory create(VoucherErrorFunctionsModule module) {
        return new VoucherModule_ProvideDialogErrorFunctionsFactory(module);
    }

    /**
     * Shared by get() and direct callers, so both paths pass through the same non-null check.
     */
    public static ReleaseErrorHandler provideDialogErrorFunctions(VoucherErrorFunctionsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
