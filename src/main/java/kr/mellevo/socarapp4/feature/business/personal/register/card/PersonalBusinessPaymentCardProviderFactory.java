/*
 * Builds a ViewModelProvider.Factory for Dagger by resolving a StateBundler and a ContextSupplier
 * from their providers and handing both to PaymentCardModule.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class PersonalBusinessPaymentCardProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final PaymentCardModule module;

  /**
   * A single StateBundler provider is used here, whereas the activity injector holds two of this
   * type; which binding arrives is decided by whoever calls create.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PersonalBusinessPaymentCardProviderFactory(PaymentCardModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() queries both providers, the intent extractor first because Java evaluates
    // arguments left to right, and then runs the module method again.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static PersonalBusinessPaymentCardProviderFactory create(PaymentCardModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PersonalBusinessPaymentCardProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(PaymentCardModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null result from the module throws a NullPointerException instead of reaching the
    // activity's factory field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
