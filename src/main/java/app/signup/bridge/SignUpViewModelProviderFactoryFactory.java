/*
 * Builds a ViewModelProvider.Factory from SignUpViewModelProvider. get() resolves the StateBundler
 * and ContextSupplier providers first, then passes both to provideViewModelProviderFactory, which
 * decides how they are used.
 */
package app.signup.bridge;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final SignUpViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public SignUpViewModelProviderFactoryFactory(SignUpViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are asked on every get(), and the module is called each time, so no
    // ViewModelProvider.Factory is reused by this class.
    return provideViewModelProviderFactory(this.module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static SignUpViewModelProviderFactoryFactory create(SignUpViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new SignUpViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      SignUpViewModelProvider module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
