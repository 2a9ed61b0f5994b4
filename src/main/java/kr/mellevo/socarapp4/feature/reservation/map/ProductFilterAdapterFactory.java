/*
 * Builds a ProductFilterAdapter for Dagger through RentMapModule.provideProductFilterAdapter,
 * feeding it a CarProductFilterViewModel, a DebugErrorHandler and a ReleaseErrorHandler. get()
 * draws one value from each provider and forwards them with the module to the static method, which
 * turns a null adapter into a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ProductFilterAdapterFactory implements Factory<ProductFilterAdapter> {
  public final RentMapModule module;

  public final Provider<CarProductFilterViewModel> carProductFilterViewModelProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Only stores the module and the three providers; no provider is called before get().
   */
  public ProductFilterAdapterFactory(RentMapModule module,
      Provider<CarProductFilterViewModel> carProductFilterViewModelProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.module = module;
    this.carProductFilterViewModelProvider = carProductFilterViewModelProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  @Override
  public ProductFilterAdapter get() {
    // The values are drawn in the order the module method takes them. Each get() calls every
    // provider and the module method again, so no adapter is cached here, and a second call can
    // yield a different adapter.
    return provideProductFilterAdapter(module, carProductFilterViewModelProvider.get(), logErrorFunctionsProvider.get(), dialogErrorFunctionsProvider.get());
  }

  public static ProductFilterAdapterFactory create(RentMapModule module,
      Provider<CarProductFilterViewModel> carProductFilterViewModelProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new ProductFilterAdapterFactory(module, carProductFilterViewModelProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider);
  }

  public static ProductFilterAdapter provideProductFilterAdapter(RentMapModule instance,
      CarProductFilterViewModel carProductFilterViewModel,
      DebugErrorHandler logErrorFunctions, ReleaseErrorHandler dialogErrorFunctions) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never see a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideProductFilterAdapter(carProductFilterViewModel, logErrorFunctions, dialogErrorFunctions));
  }
}
