/*
 * Builds a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and passing both to PassportPaymentModule.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportPaymentViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final PassportPaymentModule module;

  /**
   * Only the plain StateBundler provider is taken here; the compressed StateBundler that the
   * activity injector receives plays no part in building the factory.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportPaymentViewModelProviderFactory(PassportPaymentModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static PassportPaymentViewModelProviderFactory create(PassportPaymentModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportPaymentViewModelProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PassportPaymentModule module, StateBundler stateBundler, ContextSupplier contextSupplier) {
    // If the module returns null, a NullPointerException is thrown here rather than a null factory
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(stateBundler, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly on every get(), before the module runs. If either
    // provider throws, the exception surfaces here and no factory is built.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
