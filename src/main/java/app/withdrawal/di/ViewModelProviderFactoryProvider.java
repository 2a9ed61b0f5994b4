/*
 * Dagger factory that builds a ViewModelProvider.Factory through ViewModelProviderModule, giving
 * it a StateBundler and a ContextSupplier taken from their providers.
 */
package app.withdrawal.di;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final Provider<StateBundler> intentExtractorProvider;
    public final ViewModelProviderModule module;
    public final Provider<ContextSupplier> resourceProvider;

    public ViewModelProviderFactoryProvider(ViewModelProviderModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> resourceProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ViewModelProviderFactoryProvider create(ViewModelProviderModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> resourceProvider) {
        return new ViewModelProviderFactoryProvider(module, intentExtractorProvider, resourceProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(ViewModelProviderModule instance, StateBundler stateBundler, ContextSupplier resource) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(stateBundler, resource));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both dependencies are fetched on every get(), before the module method runs, so the
        // module receives instances rather than providers; a null factory from the module throws.
        return provideViewModelProviderFactory(this.module, this.intentExtractorProvider.get(), this.resourceProvider.get());
    }
}
