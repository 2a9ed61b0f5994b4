/*
 * Produces the identification screen's ViewModelProvider.Factory. On each get() it resolves a
 * StateBundler and a ContextSupplier and hands both to provideViewModelProviderFactory on an
 * IdentificationViewModelProvider instance. That same type also backs
 * ProvideIdentificationViewModelFactory.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class IdentificationViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final IdentificationViewModelProvider module;

  public final Provider<StateBundler> repositoryProvider;

  public final Provider<ContextSupplier> supplierProvider;

  public IdentificationViewModelFactoryProvider(IdentificationViewModelProvider module,
      Provider<StateBundler> repositoryProvider, Provider<ContextSupplier> supplierProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.supplierProvider = supplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved before the module call, so an exception from either provider
    // appears here, before any factory is built.
    return provideViewModelProviderFactory(module, repositoryProvider.get(), supplierProvider.get());
  }

  public static IdentificationViewModelFactoryProvider create(IdentificationViewModelProvider module,
      Provider<StateBundler> repositoryProvider, Provider<ContextSupplier> supplierProvider) {
    // Argument order follows the constructor: the module, then the StateBundler provider, then the
    // ContextSupplier provider.
    return new IdentificationViewModelFactoryProvider(module, repositoryProvider, supplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      IdentificationViewModelProvider instance, StateBundler repository, ContextSupplier supplier) {
    // Throws NullPointerException if the module yields no factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(repository, supplier));
  }
}
