/*
 * Supplies a ViewModelProvider.Factory from
 * ReferenceTextfieldViewModelModule.provideViewModelProviderFactory, feeding it the current
 * StateBundler and ContextSupplier from their providers. Both are fetched again on every get(), so
 * each returned factory is built from whatever those providers return at that moment.
 */
package app.di.developer;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final ReferenceTextfieldViewModelModule component;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ViewModelProviderFactoryFactory(ReferenceTextfieldViewModelModule component,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.component = component;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ViewModelProviderFactoryFactory create(
      ReferenceTextfieldViewModelModule component, Provider<StateBundler> intentExtractor,
      Provider<ContextSupplier> contextSupplier) {
    return new ViewModelProviderFactoryFactory(component, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ReferenceTextfieldViewModelModule component, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(component.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so intentExtractor.get() runs first and
    // contextSupplier.get() second. If either throws, the module is never reached.
    return provideViewModelProviderFactory(component, intentExtractor.get(), contextSupplier.get());
  }
}
