/*
 * Supplies a ViewModelProvider.Factory by calling RentMapModule.provideViewModelProviderFactory
 * with a StateBundler and a ContextSupplier taken from their providers at each get(). It follows
 * the same steps as SearchLocationViewModelProviderFactory but uses RentMapModule. Nothing is
 * cached, so each get() asks the module again.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class RentMapProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final RentMapModule rentMapModule;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public RentMapProviderFactory(RentMapModule rentMapModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.rentMapModule = rentMapModule;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved before the module runs, so a failure in either prevents the
    // module call.
    return provideViewModelProviderFactory(rentMapModule, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static RentMapProviderFactory create(RentMapModule rentMapModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new RentMapProviderFactory(rentMapModule, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(RentMapModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
