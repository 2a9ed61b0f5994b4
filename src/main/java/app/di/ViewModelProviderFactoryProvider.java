/*
 * Builds the ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier to
 * SettingsViewModelProvider.provideViewModelProviderFactory. Both inputs are taken from their
 * providers on every get(), before the module method runs. A failing provider therefore stops the
 * call before any factory is made.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final SettingsViewModelProvider module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ViewModelProviderFactoryProvider(SettingsViewModelProvider module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ViewModelProviderFactoryProvider create(SettingsViewModelProvider module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(SettingsViewModelProvider module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // A null factory from the module raises a NullPointerException here.
    return checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so intentExtractor is fetched before
    // contextSupplier.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
