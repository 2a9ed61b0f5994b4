/*
 * Builds the ViewModelProvider.Factory for the license-confirm screen. Each get() reads a
 * StateBundler and a ContextSupplier from their providers and passes both to the
 * RegisterLicenseConfirmViewModelProvider module's provideViewModelProviderFactory. Nothing is
 * cached here, so a new factory object is produced whenever the module method creates one.
 */
package app.di.license;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final Provider<ContextSupplier> contextSupplierProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final RegisterLicenseConfirmViewModelProvider module;

    @Override
    public ViewModelProvider.Factory get() {
        // Both dependencies are fetched before the module method runs, StateBundler first and
        // ContextSupplier second. A provider that throws therefore stops the call before the
        // module is reached.
        return provideViewModelProviderFactory(this.module, this.intentExtractorProvider.get(), this.contextSupplierProvider.get());
    }

    public static ViewModelProviderFactoryFactory create(RegisterLicenseConfirmViewModelProvider registerLicenseConfirmViewModelProvider, Provider<StateBundler> provider, Provider<ContextSupplier> provider2) {
        return new ViewModelProviderFactoryFactory(registerLicenseConfirmViewModelProvider, provider, provider2);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(RegisterLicenseConfirmViewModelProvider registerLicenseConfirmViewModelProvider, StateBundler stateBundler, ContextSupplier contextSupplier) {
        // checkNotNullFromProvides throws NullPointerException on a null result, so a null factory
        // never reaches the activity injectors.
        return Preconditions.checkNotNullFromProvides(registerLicenseConfirmViewModelProvider.provideViewModelProviderFactory(stateBundler, contextSupplier));
    }

    /**
     * The provider argument becomes the StateBundler source and provider2 the ContextSupplier
     * source, and create uses the same order.
     */
    public ViewModelProviderFactoryFactory(RegisterLicenseConfirmViewModelProvider registerLicenseConfirmViewModelProvider, Provider<StateBundler> provider, Provider<ContextSupplier> provider2) {
        this.module = registerLicenseConfirmViewModelProvider;
        this.intentExtractorProvider = provider;
        this.contextSupplierProvider = provider2;
    }
}
