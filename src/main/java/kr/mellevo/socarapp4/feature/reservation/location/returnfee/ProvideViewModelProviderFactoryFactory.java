/*
 * Builds an androidx ViewModelProvider.Factory. On each get() it resolves a StateBundler and a
 * ContextSupplier from their providers and passes both to ReturnFeeViewModelModule, which creates
 * the factory.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final ReturnFeeViewModelModule module;

  /**
   * Source of the StateBundler handed to the module as the owner argument.
   */
  public final Provider<StateBundler> ownerProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ProvideViewModelProviderFactoryFactory(ReturnFeeViewModelModule module,
      Provider<StateBundler> ownerProvider, Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly on every call, owner first; a provider that throws
    // stops the factory from being built.
    return provideViewModelProviderFactory(module, ownerProvider.get(), contextSupplierProvider.get());
  }

  public static ProvideViewModelProviderFactoryFactory create(ReturnFeeViewModelModule module,
      Provider<StateBundler> ownerProvider, Provider<ContextSupplier> contextSupplierProvider) {
    return new ProvideViewModelProviderFactoryFactory(module, ownerProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReturnFeeViewModelModule module, StateBundler owner, ContextSupplier contextSupplier) {
    // The module's result is checked for null, throwing NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(owner, contextSupplier));
  }
}
