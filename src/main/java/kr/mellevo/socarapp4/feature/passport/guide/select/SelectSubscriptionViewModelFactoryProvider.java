/*
 * Builds the ViewModelProvider.Factory for the subscription selection screen. It fetches a
 * StateBundler and a ContextSupplier from their providers and passes both to
 * SelectSubscriptionViewModelProvider.provideViewModelProviderFactory. The module instance is
 * fixed at construction, while both dependencies are fetched fresh on each get().
 */
package kr.mellevo.socarapp4.feature.passport.guide.select;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SelectSubscriptionViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final SelectSubscriptionViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public SelectSubscriptionViewModelFactoryProvider(SelectSubscriptionViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static SelectSubscriptionViewModelFactoryProvider create(SelectSubscriptionViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new SelectSubscriptionViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(SelectSubscriptionViewModelProvider instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // Throws NullPointerException if the module returns no factory, so a null factory never gets
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The intent extractor is resolved before the context supplier because Java evaluates
    // arguments left to right.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
