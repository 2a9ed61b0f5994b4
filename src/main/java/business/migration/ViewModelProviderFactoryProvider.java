/*
 * Builds a ViewModelProvider.Factory for the migration screen. It resolves a StateBundler and a
 * ContextSupplier from their providers and passes both to MigrationViewModelModule. Each get()
 * resolves both dependencies again and asks the module for a new factory. A null factory is
 * rejected with a NullPointerException.
 */
package business.migration;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final MigrationViewModelModule component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryProvider(MigrationViewModelModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the StateBundler is resolved before the
    // ContextSupplier. If either provider throws, the module is never called.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryProvider create(MigrationViewModelModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * The static form takes values that are already resolved, for a caller that holds them directly
   * instead of through providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(MigrationViewModelModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
