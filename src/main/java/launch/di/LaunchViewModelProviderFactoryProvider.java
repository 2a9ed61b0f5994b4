/*
 * Supplies the ViewModelProvider.Factory by resolving a StateBundler and a ContextSupplier and
 * passing both to LaunchViewModelModule. No result is cached, so each get() resolves both
 * providers and calls the module again. The static provide method does the same with plain values.
 */
package launch.di;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LaunchViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final LaunchViewModelModule module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public LaunchViewModelProviderFactoryProvider(LaunchViewModelModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static LaunchViewModelProviderFactoryProvider create(LaunchViewModelModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new LaunchViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(LaunchViewModelModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // checkNotNullFromProvides turns a null Factory from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are fetched left to right, StateBundler before ContextSupplier, before the
    // module runs.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
