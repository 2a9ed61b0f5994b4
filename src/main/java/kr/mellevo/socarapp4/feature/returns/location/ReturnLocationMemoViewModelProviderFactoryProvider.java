/*
 * Builds a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and passing both to ReturnLocationMemoProvider.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ReturnLocationMemoViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ReturnLocationMemoProvider module;

  /**
   * Held as providers so nothing is fetched when this class is constructed, only when get() runs.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ReturnLocationMemoViewModelProviderFactoryProvider(ReturnLocationMemoProvider module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ReturnLocationMemoViewModelProviderFactoryProvider create(
      ReturnLocationMemoProvider module, Provider<StateBundler> intentExtractor,
      Provider<ContextSupplier> contextSupplier) {
    return new ReturnLocationMemoViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  /**
   * Static entry for callers that already have both dependencies; throws NullPointerException if
   * the module returns null.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReturnLocationMemoProvider module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are evaluated left to right, so intentExtractor is asked before contextSupplier.
    // Both are asked again on every get(), as this class caches nothing.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
