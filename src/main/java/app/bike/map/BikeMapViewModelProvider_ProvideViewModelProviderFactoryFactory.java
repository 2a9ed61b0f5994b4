/*
 * Builds the ViewModelProvider.Factory from a bike map module, an intent extractor and a context
 * supplier. get() first pulls a value from each of the two providers, then passes both to the
 * module. Nothing is cached here, so every get() asks the module again and reads both providers
 * again.
 */
package app.bike.map;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikeMapViewModelProvider_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final BikeMapViewModelProvider component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public BikeMapViewModelProvider_ProvideViewModelProviderFactoryFactory(
      BikeMapViewModelProvider component, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are read before the module method runs, so a failure in either one means the
    // module is never called.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static BikeMapViewModelProvider_ProvideViewModelProviderFactoryFactory create(
      BikeMapViewModelProvider component, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new BikeMapViewModelProvider_ProvideViewModelProviderFactoryFactory(component, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      BikeMapViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null factory from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
