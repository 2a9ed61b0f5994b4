/*
 * Builds a ViewModelProvider.Factory by fetching a StateBundler and a ContextSupplier from their
 * providers and passing both to MainTutorialAccommodationModule.provideViewModelProviderFactory.
 * Nothing is cached: every get resolves both dependencies again and asks the module for a new
 * factory. A null result throws NullPointerException.
 */
package app.tutorial.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import javax.inject.Provider;

public final class TutorialViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final MainTutorialAccommodationModule module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public TutorialViewModelProviderFactory(MainTutorialAccommodationModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static TutorialViewModelProviderFactory create(MainTutorialAccommodationModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new TutorialViewModelProviderFactory(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(MainTutorialAccommodationModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are evaluated left to right, so intentExtractor.get runs before
    // contextSupplier.get, and a failure in the first means the second is never called.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
