/*
 * Builds a ViewModelProvider.Factory from the ReservationViewModelProvider module, feeding it a
 * StateBundler and a ContextSupplier. The two inputs come from Providers held since construction
 * and are pulled fresh on each get before the module is called. A failure in either provider
 * therefore stops the module from running at all.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ModifyIntervalViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ReservationViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ModifyIntervalViewModelProviderFactoryProvider(ReservationViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The intent extractor is fetched before the context supplier, following Java's left-to-right
    // evaluation of arguments.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ModifyIntervalViewModelProviderFactoryProvider create(
      ReservationViewModelProvider module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ModifyIntervalViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReservationViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // Rejects a null factory from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
