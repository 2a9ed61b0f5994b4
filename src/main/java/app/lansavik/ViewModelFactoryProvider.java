/*
 * Supplies a ViewModelProvider.Factory by handing a StateBundler and a ContextSupplier to the
 * module's provideViewModelProviderFactory. The module is a plain reference, but both dependencies
 * are Providers resolved inside get(). So each call pulls fresh values and asks the module again,
 * with nothing cached here.
 */
package app.lansavik;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final ReportCarCameraViewModelProvider module;
    public final Provider<StateBundler> intentExtractorProvider;
    /**
     * Resolved at each get(), not at construction, so building this factory does not create a
     * ContextSupplier.
     */
    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryProvider(ReportCarCameraViewModelProvider module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelFactoryProvider create(ReportCarCameraViewModelProvider module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(ReportCarCameraViewModelProvider instance, StateBundler intentExtractor, ContextSupplier context) {
        // Throws if the module returns null, so callers always receive a non-null factory.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, context));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The intent extractor is resolved before the context supplier, following the argument
        // order.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
