/*
 * Supplies a ViewModelProvider.Factory by calling
 * VoucherViewModelModule.provideViewModelProviderFactory with a StateBundler and a
 * ContextSupplier. Both are pulled fresh from their providers on every get().
 * Preconditions.checkNotNullFromProvides throws if the module returns null. Nothing is cached, so
 * repeated get() calls ask the module each time.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class VoucherModule_ProvideViewModelProviderFactoryFactory implements
        Factory<ViewModelProvider.Factory> {

    public final VoucherViewModelModule module;

    /**
     * Read on every get(), so a provider that returns new objects gives each factory its own state
     * handle.
     */
    public final Provider<StateBundler> stateHandleProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public VoucherModule_ProvideViewModelProviderFactoryFactory(
            VoucherViewModelModule module,
            Provider<StateBundler> stateHandleProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.stateHandleProvider = stateHandleProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static VoucherModule_ProvideViewModelProviderFactoryFactory create(
            VoucherViewModelModule module,
            Provider<StateBundler> stateHandleProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        return new VoucherModule_ProvideViewModelProviderFactoryFactory(module, stateHandleProvider, contextSupplierProvider);
    }

    /**
     * Static path for callers that already hold the module and both inputs; get() delegates here
     * as well.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(VoucherViewModelModule instance,
                                                               StateBundler stateHandle,
                                                               ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(stateHandle, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are fetched in parameter order, state handle then context supplier, and an
        // exception from either provider stops the call before the module runs.
        return provideViewModelProviderFactory(module, stateHandleProvider.get(), contextSupplierProvider.get());
    }
}
