/*
 * Supplies a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and passing both to BraraNixLoadingModule.provideViewModelProviderFactory. Both
 * dependencies are requested anew on every get(), before the module is called.
 */
package app.braranix;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final BraraNixLoadingModule component;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ViewModelProviderFactoryFactory(BraraNixLoadingModule component,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.component = component;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ViewModelProviderFactoryFactory create(BraraNixLoadingModule component,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ViewModelProviderFactoryFactory(component, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      BraraNixLoadingModule component, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // Throws NullPointerException if the module returns null instead of a factory.
    return Preconditions.checkNotNullFromProvides(component.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are evaluated left to right, so intentExtractor.get() runs before
    // contextSupplier.get(). If either throws, the module is never called.
    return provideViewModelProviderFactory(component, intentExtractor.get(), contextSupplier.get());
  }
}
