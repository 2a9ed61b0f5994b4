/*
 * Creates the ViewModelProvider.Factory for the passport payment history screen. It resolves a
 * StateBundler and a ContextSupplier from their providers on each get() and passes them to
 * PassportHistoryModule.provideViewModelProviderFactory, using the module instance fixed at
 * construction.
 */
package kr.mellevo.socarapp4.feature.passport.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class PassportPaymentHistoryViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final PassportHistoryModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportPaymentHistoryViewModelFactoryProvider(PassportHistoryModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static PassportPaymentHistoryViewModelFactoryProvider create(PassportHistoryModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportPaymentHistoryViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(PassportHistoryModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // NullPointerException is thrown if the module yields no factory, keeping null out of injected
    // fields.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java's left-to-right argument evaluation resolves the intent extractor before the context
    // supplier.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
