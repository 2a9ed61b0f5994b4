/*
 * Builds the ViewModelProvider.Factory for the card-guide screen. get() resolves a StateBundler
 * and a ContextSupplier from their providers and passes both to
 * RegisterCardGuideModule.provideViewModelProviderFactory. Both inputs are fetched anew on each
 * get(), and the static helper rejects a null factory from the module.
 */
package registercard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class RegisterCardViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final RegisterCardGuideModule module;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public RegisterCardViewModelProviderFactoryFactory(RegisterCardGuideModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static RegisterCardViewModelProviderFactoryFactory create(RegisterCardGuideModule module, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new RegisterCardViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
    }

    /**
     * Takes resolved values rather than providers, so a caller using it directly must already hold
     * both. A null factory from the module becomes a NullPointerException.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(RegisterCardGuideModule module, StateBundler intentExtractor, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The StateBundler is fetched before the ContextSupplier, following Java's left-to-right
        // argument evaluation.
        return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
    }
}
