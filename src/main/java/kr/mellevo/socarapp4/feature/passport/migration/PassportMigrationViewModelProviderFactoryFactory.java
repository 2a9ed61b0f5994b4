/*
 * Dagger factory that builds a ViewModelProvider.Factory from PassportMigrationViewModelProvider,
 * passing in a StateBundler and a ContextSupplier taken from providers. Both are fetched again on
 * every get(), so each factory it returns is built with whatever instances those providers give at
 * that moment.
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class PassportMigrationViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final PassportMigrationViewModelProvider component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportMigrationViewModelProviderFactoryFactory(
      PassportMigrationViewModelProvider component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The two providers are read, in argument order, before the module runs; an exception from
    // either get() means the module method is never called.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static PassportMigrationViewModelProviderFactoryFactory create(
      PassportMigrationViewModelProvider component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportMigrationViewModelProviderFactoryFactory(component, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PassportMigrationViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null result from provideViewModelProviderFactory makes checkNotNullFromProvides throw a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
