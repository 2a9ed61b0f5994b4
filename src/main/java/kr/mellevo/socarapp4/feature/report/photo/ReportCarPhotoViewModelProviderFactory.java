/*
 * Builds a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and passing them to ReportCarPhotoModule. Each get resolves both dependencies again
 * and makes a new module call, so reuse of the resulting factory is decided outside this class.
 */
package kr.mellevo.socarapp4.feature.report.photo;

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
public final class ReportCarPhotoViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  // Held directly, so every get uses the same module object.
  public final ReportCarPhotoModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ReportCarPhotoViewModelProviderFactory(ReportCarPhotoModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  // Both dependencies are fetched before the module is called; if either fetch throws, the module
  // is never reached.
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ReportCarPhotoViewModelProviderFactory create(ReportCarPhotoModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ReportCarPhotoViewModelProviderFactory(module, intentExtractorProvider, contextSupplierProvider);
  }

  // Accepts resolved values, so a caller can supply its own. A null from the module throws
  // NullPointerException.
  public static ViewModelProvider.Factory provideViewModelProviderFactory(ReportCarPhotoModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
