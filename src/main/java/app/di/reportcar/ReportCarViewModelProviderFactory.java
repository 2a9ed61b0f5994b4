/*
 * Builds the ViewModelProvider.Factory for the report-car graph. get() resolves a StateBundler and
 * a ContextSupplier from their providers and passes both to
 * ReportCarViewModelModule.provideViewModelProviderFactory. Unlike the controller given to the
 * ApiErrorHandler factory, both inputs are resolved eagerly on every get(), before the module
 * runs.
 */
package app.di.reportcar;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportCarViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
    public final ReportCarViewModelModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ReportCarViewModelProviderFactory(final ReportCarViewModelModule module,
        final Provider<StateBundler> intentExtractorProvider,
        final Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ReportCarViewModelProviderFactory create(final ReportCarViewModelModule module,
        final Provider<StateBundler> intentExtractorProvider,
        final Provider<ContextSupplier> contextSupplierProvider) {
        return new ReportCarViewModelProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(final ReportCarViewModelModule module,
        final StateBundler intentExtractor, final ContextSupplier contextSupplier) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing factory fails at injection time instead of at first use.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The arguments follow the module method's parameter order: extractor first, then context
        // supplier.
        return provideViewModelProviderFactory(this.module, this.intentExtractorProvider.get(), this.contextSupplierProvider.get());
    }
}
