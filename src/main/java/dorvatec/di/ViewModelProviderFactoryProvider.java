/*
 * Builds a ViewModelProvider.Factory, the type DorvaTecActivityMembersInjector writes into the
 * activity's base fields, by passing a StateBundler and a ContextSupplier to DorvaTecModule. The
 * static provide method holds the logic so it can also be called with plain values; get() only
 * resolves the providers and delegates.
 */
package dorvatec.di;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ViewModelProvider.Factory from DorvaTecModule, resolving the StateBundler and
 * ContextSupplier from their providers on every get().
 */
public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final DorvaTecModule module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ViewModelProviderFactoryProvider(DorvaTecModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ViewModelProviderFactoryProvider create(DorvaTecModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(DorvaTecModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // Both arguments go straight to the module. A null Factory from the module ends in a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are resolved before the module call, in argument order: StateBundler first,
    // then ContextSupplier.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
