/*
 * Builds a ViewModelProvider.Factory by asking PassportSuspendViewModelProvider to combine a
 * StateBundler and a ContextSupplier. get() resolves both providers at once, state bundler first,
 * and passes the values to the static helper, which refuses a null result.
 */
package di.passport;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PassportViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final PassportSuspendViewModelProvider module;

  public final Provider<StateBundler> intentExtractor;

  /**
   * Unlike the controller in the error-handler factories, both dependencies here are fetched
   * eagerly, so any failure in creating them shows up as soon as get() is called.
   */
  public final Provider<ContextSupplier> contextSupplier;

  public PassportViewModelProviderFactoryFactory(PassportSuspendViewModelProvider module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static PassportViewModelProviderFactoryFactory create(
      PassportSuspendViewModelProvider module, Provider<StateBundler> intentExtractor,
      Provider<ContextSupplier> contextSupplier) {
    return new PassportViewModelProviderFactoryFactory(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      PassportSuspendViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Returns whatever the module produces; nothing is cached between calls.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
