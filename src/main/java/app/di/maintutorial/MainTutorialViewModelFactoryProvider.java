/*
 * Builds the ViewModelProvider.Factory through MainTutorialMoveModule, feeding it a StateBundler
 * and a ContextSupplier. get() resolves both providers first, then passes them with the stored
 * module to the static method, which rejects a null result. Nothing is cached here, so every get()
 * returns whatever the module produces for freshly drawn dependency values.
 */
package app.di.maintutorial;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTutorialViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final MainTutorialMoveModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public MainTutorialViewModelFactoryProvider(MainTutorialMoveModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static MainTutorialViewModelFactoryProvider create(MainTutorialMoveModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new MainTutorialViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(MainTutorialMoveModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Java evaluates the arguments left to right, so the StateBundler provider runs before the
        // ContextSupplier provider, and both run before the module.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
