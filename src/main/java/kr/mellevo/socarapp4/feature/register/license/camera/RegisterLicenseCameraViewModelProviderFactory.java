/*
 * Builds a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and handing both to RegisterLicenseCameraViewModelModule. Each get fetches both
 * dependencies again and calls the module again. As a result, how long the returned factory lives
 * is decided by the module and the binding scope, not here.
 */
package kr.mellevo.socarapp4.feature.register.license.camera;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLicenseCameraViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  // Held directly rather than through a provider; the same module object serves every get.
  public final RegisterLicenseCameraViewModelModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public RegisterLicenseCameraViewModelProviderFactory(RegisterLicenseCameraViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  // Both provider gets run before the module call, so if either throws, the module is never
  // reached.
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static RegisterLicenseCameraViewModelProviderFactory create(
      RegisterLicenseCameraViewModelModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new RegisterLicenseCameraViewModelProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  // Takes already resolved values, so a caller may pass its own. A null result from the module
  // throws NullPointerException.
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      RegisterLicenseCameraViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
