/*
 * Builds the ViewModelProvider.Factory for the passport-connect screen by passing a StateBundler
 * and a ContextSupplier, taken from their providers, to PassportConnectHost. get() resolves both
 * dependencies again on every call and hands them to the static provideViewModelProviderFactory,
 * which calls the host and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportConnectViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final PassportConnectHost component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportConnectViewModelProviderFactoryProvider(PassportConnectHost component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the StateBundler is fetched before the
    // ContextSupplier; if the first get() throws, the second is never requested.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static PassportConnectViewModelProviderFactoryProvider create(
      PassportConnectHost component, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportConnectViewModelProviderFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException if the host method returns
   * null.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PassportConnectHost instance, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
