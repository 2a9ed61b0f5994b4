/*
 * Each get pulls fresh inputs from two held Providers and then asks the module. This means a new
 * factory may result per call unless the module or the bindings reuse one. It has the same shape
 * as the modify-interval factory provider but draws on a different module.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

/**
 * Factory for the ViewModelProvider.Factory built by TelreVikSheetFactory from an intent
 * extractor and a context supplier.
 */
public final class ReservationViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final TelreVikSheetFactory module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ReservationViewModelProviderFactoryProvider(TelreVikSheetFactory module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both inputs are fetched before the module runs, so if either provider throws, the module is
    // never called.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  /**
   * Only wraps the constructor.
   */
  public static ReservationViewModelProviderFactoryProvider create(TelreVikSheetFactory module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ReservationViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      TelreVikSheetFactory instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null from the module raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
