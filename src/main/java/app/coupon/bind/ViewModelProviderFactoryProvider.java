/*
 * Dagger factory for the ViewModelProvider.Factory that ViewModelModule builds from a StateBundler
 * and a ContextSupplier. get resolves both providers on every call and hands them to the static
 * method, which throws NullPointerException when the module returns null.
 */
package app.coupon.bind;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final Provider<ContextSupplier> contextSupplierProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final ViewModelModule module;

    public ViewModelProviderFactoryProvider(ViewModelModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelProviderFactoryProvider create(ViewModelModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(ViewModelModule module, StateBundler intentExtractor, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both dependencies are fetched fresh on each call, so whether they are shared depends on
        // how their providers are scoped.
        return provideViewModelProviderFactory(this.module, this.intentExtractorProvider.get(), this.contextSupplierProvider.get());
    }
}
