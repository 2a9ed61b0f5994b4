/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier to
 * PassportSuspendViewModelModule.provideViewModelProviderFactory. get() resolves both providers
 * eagerly, state bundler first, and the static helper turns a null result into an exception.
 */
package di.reference;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferenceViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final PassportSuspendViewModelModule module;

  public final Provider<StateBundler> intentExtractor;

  /**
   * Both providers are read on each get(), so every factory built here receives the current values
   * from its providers rather than ones captured earlier.
   */
  public final Provider<ContextSupplier> contextSupplier;

  public ReferenceViewModelProviderFactoryFactory(PassportSuspendViewModelModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ReferenceViewModelProviderFactoryFactory create(PassportSuspendViewModelModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ReferenceViewModelProviderFactoryFactory(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PassportSuspendViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached; each call asks the module for a factory again.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
