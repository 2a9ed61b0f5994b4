/*
 * Dagger factory that builds a ViewModelProvider.Factory through a WelcomeViewModelProvider
 * module. It feeds the module a StateBundler and a ContextSupplier drawn from two injected
 * providers. A null result from the module throws instead of being returned.
 */
package account.welcome;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final WelcomeViewModelProvider module;

  public final Provider<StateBundler> firstProvider;

  public final Provider<ContextSupplier> secondProvider;

  public ViewModelProviderFactoryFactory(WelcomeViewModelProvider module,
      Provider<StateBundler> firstProvider, Provider<ContextSupplier> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are queried on every get(), first then second, and nothing is cached here. So
    // each call passes the module whatever values those providers yield at that moment.
    return provideViewModelProviderFactory(module, firstProvider.get(), secondProvider.get());
  }

  public static ViewModelProviderFactoryFactory create(WelcomeViewModelProvider module,
      Provider<StateBundler> firstProvider, Provider<ContextSupplier> secondProvider) {
    return new ViewModelProviderFactoryFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      WelcomeViewModelProvider instance, StateBundler first, ContextSupplier second) {
    // checkNotNullFromProvides throws when the module hands back null, so callers of get() can
    // rely on a non-null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(first, second));
  }
}
