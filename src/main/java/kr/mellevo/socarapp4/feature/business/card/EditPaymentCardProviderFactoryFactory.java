/*
 * Builds the ViewModelProvider.Factory for EditPaymentCardActivity. get() resolves a StateBundler
 * and a ContextSupplier from their providers, then hands both to
 * EditPaymentCardModule.provideViewModelProviderFactory and rejects a null result. Unlike the
 * other factories in this package, it depends on two other bindings, and it takes its module from
 * EditPaymentCardModule rather than BusinessCardModule.
 */
package kr.mellevo.socarapp4.feature.business.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class EditPaymentCardProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final EditPaymentCardModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public EditPaymentCardProviderFactoryFactory(EditPaymentCardModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static EditPaymentCardProviderFactoryFactory create(
      EditPaymentCardModule module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new EditPaymentCardProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Static form for when both arguments are already at hand; it bypasses the stored providers
   * entirely.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      EditPaymentCardModule module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved eagerly on every call, intent extractor first, even if the
    // module does not end up using one of them.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
