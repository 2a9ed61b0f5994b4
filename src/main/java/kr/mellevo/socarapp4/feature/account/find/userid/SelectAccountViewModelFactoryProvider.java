/*
 * Produces a ViewModelProvider.Factory for the select-account screen. On each get() it pulls a
 * StateBundler and a ContextSupplier from their providers and passes both to
 * SelectAccountModule.provideViewModelProviderFactory. No result is cached, so every get() asks
 * the module again.
 */
package kr.mellevo.socarapp4.feature.account.find.userid;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class SelectAccountViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final SelectAccountModule module;

  public final Provider<StateBundler> repositoryProvider;

  public final Provider<ContextSupplier> supplierProvider;

  public SelectAccountViewModelFactoryProvider(SelectAccountModule module,
      Provider<StateBundler> repositoryProvider, Provider<ContextSupplier> supplierProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.supplierProvider = supplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched before the module is called, so an exception from either
    // provider surfaces here rather than inside the module.
    return provideViewModelProviderFactory(module, repositoryProvider.get(), supplierProvider.get());
  }

  public static SelectAccountViewModelFactoryProvider create(SelectAccountModule module,
      Provider<StateBundler> repositoryProvider, Provider<ContextSupplier> supplierProvider) {
    // Argument order matches the constructor: the module, then the StateBundler provider, then the
    // ContextSupplier provider.
    return new SelectAccountViewModelFactoryProvider(module, repositoryProvider, supplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      SelectAccountModule instance, StateBundler repository, ContextSupplier supplier) {
    // Throws NullPointerException if the module returns no factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(repository, supplier));
  }
}
