/*
 * Builds a ViewModelProvider.Factory by resolving a StateBundler and a ContextSupplier, then
 * handing both to PassportSuspendDefenceModule.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportSuspendDefenceViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final PassportSuspendDefenceModule module;

  /**
   * Only the plain StateBundler provider is used here; the compressed StateBundler given to the
   * activity injector is not involved in building the factory.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportSuspendDefenceViewModelProviderFactory(PassportSuspendDefenceModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static PassportSuspendDefenceViewModelProviderFactory create(
      PassportSuspendDefenceModule module, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportSuspendDefenceViewModelProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PassportSuspendDefenceModule module, StateBundler stateBundler,
      ContextSupplier contextSupplier) {
    // Preconditions throws a NullPointerException if the module returns null, so no null factory
    // is ever injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(stateBundler, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are called eagerly on every get(), before the module method runs. An
    // exception from either one propagates from here, and no factory is produced.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }
}
