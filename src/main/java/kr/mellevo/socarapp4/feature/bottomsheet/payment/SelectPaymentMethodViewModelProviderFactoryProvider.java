/*
 * Creates a ViewModelProvider.Factory by handing a StateBundler and a ContextSupplier to
 * SelectPaymentMethodModule. get() resolves both providers first, then calls the static provide
 * method, which refuses a null factory. Nothing is cached, so each get() builds through the module
 * again.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectPaymentMethodViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final SelectPaymentMethodModule module;
  public final Provider<StateBundler> intentExtractor;
  public final Provider<ContextSupplier> contextSupplier;

  public SelectPaymentMethodViewModelProviderFactoryProvider(SelectPaymentMethodModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static SelectPaymentMethodViewModelProviderFactoryProvider create(
      SelectPaymentMethodModule module, Provider<StateBundler> intentExtractor,
      Provider<ContextSupplier> contextSupplier) {
    return new SelectPaymentMethodViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      SelectPaymentMethodModule module, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The static method takes already-resolved arguments, so callers that hold the values can skip
    // the provider wrappers; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // intentExtractor is resolved before contextSupplier. A provider that throws ends the call
    // before the module is reached.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
