/*
 * Supplies the ViewModelProvider.Factory for the return-completion screen. Each get() resolves a
 * StateBundler and a ContextSupplier from their providers and hands both to
 * ReturnCompletionViewModelProvider.provideViewModelProviderFactory.
 * ReturnCompletionActivityMembersInjector then installs that factory on the activity.
 */
package kr.mellevo.socarapp4.feature.returns.completion;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ReturnCompletionViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final ReturnCompletionViewModelProvider module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ReturnCompletionViewModelProviderFactoryFactory(ReturnCompletionViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The extractor is fetched before the context supplier, and both are fetched before the module
    // call, so a failure in either provider stops the factory from being built.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ReturnCompletionViewModelProviderFactoryFactory create(
      ReturnCompletionViewModelProvider module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ReturnCompletionViewModelProviderFactoryFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReturnCompletionViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The module receives concrete instances, not providers. A null factory from it is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
