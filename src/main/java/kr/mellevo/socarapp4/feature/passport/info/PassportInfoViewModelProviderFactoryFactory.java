/*
 * Dagger factory that builds a ViewModelProvider.Factory from MyPassportInfoViewModelModule,
 * passing in a StateBundler and a ContextSupplier taken from providers. Both dependencies are
 * fetched again on every get(), so each returned factory receives whatever instances those
 * providers supply at that moment.
 */
package kr.mellevo.socarapp4.feature.passport.info;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class PassportInfoViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final MyPassportInfoViewModelModule component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public PassportInfoViewModelProviderFactoryFactory(MyPassportInfoViewModelModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are read, in argument order, before the module is called; if either get()
    // throws, the module method is never reached.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static PassportInfoViewModelProviderFactoryFactory create(MyPassportInfoViewModelModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new PassportInfoViewModelProviderFactoryFactory(component, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      MyPassportInfoViewModelModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null result from provideViewModelProviderFactory raises a NullPointerException, so get()
    // never returns a null ViewModelProvider.Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
