/*
 * Produces the ViewModelProvider.Factory that hands out view models. It does so by passing a
 * StateBundler and a ContextSupplier into
 * DeveloperOptionViewModelProvider.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.developer.option;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class DeveloperOptionViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final DeveloperOptionViewModelProvider developerOptionModule;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public DeveloperOptionViewModelProviderFactory(
      DeveloperOptionViewModelProvider developerOptionModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.developerOptionModule = developerOptionModule;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly on every get(), the intent extractor first, before
    // the module is called. The module therefore receives concrete objects, not providers.
    return provideViewModelProviderFactory(developerOptionModule, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static DeveloperOptionViewModelProviderFactory create(
      DeveloperOptionViewModelProvider developerOptionModule,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new DeveloperOptionViewModelProviderFactory(developerOptionModule, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      DeveloperOptionViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The returned factory is passed through unchanged after a null check. A module that returns
    // null fails here with NullPointerException, not later when a view model is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
