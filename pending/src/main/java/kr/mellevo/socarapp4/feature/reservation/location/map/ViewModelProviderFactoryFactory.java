/*
 * Builds the ViewModelProvider.Factory from MapViewModelModule using a StateBundler and a
 * ContextSupplier. get() resolves both providers eagerly and forwards them to the static provide
 * method. That method lets the module build the factory and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final MapViewModelModule module;

  /**
   * Supplies the StateBundler, which is passed as the first argument of the module method.
   */
  public final Provider<StateBundler> contextSupplier;

  public final Provider<ContextSupplier> apiContextSupplier;

  public ViewModelProviderFactoryFactory(MapViewModelModule module,
      Provider<StateBundler> contextSupplier, Provider<ContextSupplier> apiContextSupplier) {
    this.module = module;
    this.contextSupplier = contextSupplier;
    this.apiContextSupplier = apiContextSupplier;
  }

  public static ViewModelProviderFactoryFactory create(MapViewModelModule module,
      Provider<StateBundler> contextSupplier, Provider<ContextSupplier> apiContextSupplier) {
    return new ViewModelProviderFactoryFactory(module, contextSupplier, apiContextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(MapViewModelModule module,
      StateBundler contextSupplier, ContextSupplier apiContextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(contextSupplier, apiContextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched on every call, one after the other, before the module is
    // consulted; if either provider throws, the module is never called.
    return provideViewModelProviderFactory(module, contextSupplier.get(), apiContextSupplier.get());
  }
}
