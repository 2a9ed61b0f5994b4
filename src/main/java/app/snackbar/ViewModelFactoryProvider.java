/*
 * Builds the ViewModelProvider.Factory by resolving a StateBundler and a ContextSupplier, then
 * passing both to ViewModelModule's provideViewModelProviderFactory. Both dependencies are fetched
 * anew on every get(), and the module's result is null-checked before it is returned.
 */
package app.snackbar;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ViewModelModule component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelFactoryProvider(ViewModelModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are resolved eagerly, before the module method runs, so a failing
    // StateBundler or ContextSupplier binding aborts creation before the module is reached.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelFactoryProvider create(ViewModelModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ViewModelModule component, StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // The module's factory is returned unchanged, or a NullPointerException is thrown if the
    // module returned null.
    return Preconditions.checkNotNullFromProvides(component.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
