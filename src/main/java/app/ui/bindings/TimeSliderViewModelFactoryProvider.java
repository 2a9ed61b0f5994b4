/*
 * Builds the ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier into
 * TimeSliderViewModelModule.provideViewModelProviderFactory. get() pulls both values from their
 * providers and then calls the static provide method. Other code can call that method directly
 * with values it already holds.
 */
package app.ui.bindings;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class TimeSliderViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final TimeSliderViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public TimeSliderViewModelFactoryProvider(TimeSliderViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static TimeSliderViewModelFactoryProvider create(TimeSliderViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new TimeSliderViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      TimeSliderViewModelModule module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  /**
   * Both providers are asked on every call, the intent extractor first by Java's left-to-right
   * argument order, so each returned factory is built from whatever they return at that moment.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
