/*
 * Builds the sign-in ViewModelProvider.Factory. It passes SignInModule a StateBundler and a
 * ContextSupplier, both read from providers at each get. The static provide method throws a
 * NullPointerException if the module returns null.
 */
package app.signin.ui;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final SignInModule signInModule;

  /**
   * Despite the name, this provider supplies a StateBundler. It becomes the module's first
   * argument.
   */
  public final Provider<StateBundler> firstPrefProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public ViewModelProviderFactoryFactory(SignInModule signInModule,
      Provider<StateBundler> firstPrefProvider, Provider<ContextSupplier> contextSupplierProvider) {
    this.signInModule = signInModule;
    this.firstPrefProvider = firstPrefProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are read on every get, so nothing is cached between calls.
    return provideViewModelProviderFactory(signInModule, firstPrefProvider.get(), contextSupplierProvider.get());
  }

  public static ViewModelProviderFactoryFactory create(SignInModule signInModule,
      Provider<StateBundler> firstPrefProvider, Provider<ContextSupplier> contextSupplierProvider) {
    return new ViewModelProviderFactoryFactory(signInModule, firstPrefProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(SignInModule instance,
      StateBundler firstPref, ContextSupplier contextSupplier) {
    // Argument order (StateBundler, then ContextSupplier) must match the module's provide method.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(firstPref, contextSupplier));
  }
}
