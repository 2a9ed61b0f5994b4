/*
 * Builds a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier and passing
 * both to ReturnLocationMapComponent2.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ReturnLocationViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ReturnLocationMapComponent2 module;

  /**
   * Unresolved until get(); constructing or creating this class does not touch either provider.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ReturnLocationViewModelProviderFactoryProvider(ReturnLocationMapComponent2 module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ReturnLocationViewModelProviderFactoryProvider create(
      ReturnLocationMapComponent2 module, Provider<StateBundler> intentExtractor,
      Provider<ContextSupplier> contextSupplier) {
    return new ReturnLocationViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  /**
   * Static form for callers holding both dependencies already; a null from the module becomes a
   * NullPointerException.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReturnLocationMapComponent2 module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Left-to-right evaluation fetches the StateBundler before the ContextSupplier. Both are
    // fetched afresh on every call, because no factory is kept here.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
