/*
 * Builds the ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier into
 * ActivityModule.provideViewModelProviderFactory. get() fetches both from their providers and
 * hands them to the static method. Code that already holds the two values can call that method
 * directly.
 */
package passport.di;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class PassportViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ActivityModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportViewModelFactoryProvider(ActivityModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static PassportViewModelFactoryProvider create(ActivityModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportViewModelFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * A null factory from the module raises a NullPointerException.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(ActivityModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  /**
   * Asks both providers on every call, the intent extractor first by left-to-right argument order,
   * so each returned factory reflects what they return at that moment.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
