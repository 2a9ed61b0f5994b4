/*
 * Builds the sidebar's ViewModelProvider.Factory. get() resolves a StateBundler and a
 * ContextSupplier and passes both to SidebarViewModelModule.provideViewModelProviderFactory
 * through a static helper that rejects a null factory. Nothing is cached, so each get() fetches
 * both inputs again and asks the module for a new factory.
 */
package sidebar;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SidebarViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final SidebarViewModelModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    /**
     * Keeps the two providers unresolved; they are first called inside get().
     */
    public SidebarViewModelProviderFactoryProvider(SidebarViewModelModule module,
                                                   Provider<StateBundler> intentExtractorProvider,
                                                   Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static SidebarViewModelProviderFactoryProvider create(SidebarViewModelModule module,
                                                                 Provider<StateBundler> intentExtractorProvider,
                                                                 Provider<ContextSupplier> contextSupplierProvider) {
        return new SidebarViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    /**
     * Takes ready values rather than providers, letting a caller reuse inputs it already holds. A
     * null result throws a NullPointerException.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(SidebarViewModelModule module,
                                                                            StateBundler intentExtractor,
                                                                            ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The StateBundler is fetched before the ContextSupplier, following Java's left-to-right
        // argument evaluation.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
