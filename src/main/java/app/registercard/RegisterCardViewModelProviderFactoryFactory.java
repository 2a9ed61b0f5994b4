/*
 * Builds a ViewModelProvider.Factory for the register-card package by resolving a StateBundler and
 * a ContextSupplier and handing both to RegisterCardActivityModule.
 */
package app.registercard;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterCardViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module's provider method does the actual construction; this class only gathers its
   * arguments.
   */
  public final RegisterCardActivityModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public RegisterCardViewModelProviderFactoryFactory(RegisterCardActivityModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved on every get(), intent extractor first. Each call may
    // therefore pass the module new objects unless the providers cache them.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static RegisterCardViewModelProviderFactoryFactory create(
      RegisterCardActivityModule module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new RegisterCardViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      RegisterCardActivityModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The static form lets callers that already hold the two values invoke the module without
    // building this factory. A null result still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
