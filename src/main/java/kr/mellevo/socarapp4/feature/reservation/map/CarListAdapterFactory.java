/*
 * Builds a CarListAdapter for Dagger by asking RentMapModule to make one from a RentMapViewModel,
 * a CarListViewModel and a ReleaseErrorHandler. get() draws the three inputs from their providers
 * and passes them, with the module, to the static provideCarListAdapter, which refuses a null
 * result.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListAdapter;
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel;

public final class CarListAdapterFactory implements Factory<CarListAdapter> {
  public final RentMapModule module;

  public final Provider<RentMapViewModel> rentMapViewModelProvider;

  public final Provider<CarListViewModel> carListViewModelProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Keeps the module and the three providers, and calls none of them until get() runs.
   */
  public CarListAdapterFactory(RentMapModule module,
      Provider<RentMapViewModel> rentMapViewModelProvider,
      Provider<CarListViewModel> carListViewModelProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.module = module;
    this.rentMapViewModelProvider = rentMapViewModelProvider;
    this.carListViewModelProvider = carListViewModelProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  @Override
  public CarListAdapter get() {
    // Each get() asks all three providers again and calls the module method again, so nothing is
    // cached here. Whether two calls return the same adapter depends only on the providers and the
    // module.
    return provideCarListAdapter(module, rentMapViewModelProvider.get(), carListViewModelProvider.get(), dialogErrorFunctionsProvider.get());
  }

  public static CarListAdapterFactory create(RentMapModule module,
      Provider<RentMapViewModel> rentMapViewModelProvider,
      Provider<CarListViewModel> carListViewModelProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new CarListAdapterFactory(module, rentMapViewModelProvider, carListViewModelProvider, dialogErrorFunctionsProvider);
  }

  public static CarListAdapter provideCarListAdapter(RentMapModule instance,
      RentMapViewModel rentMapViewModel, CarListViewModel carListViewModel,
      ReleaseErrorHandler dialogErrorFunctions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideCarListAdapter(rentMapViewModel, carListViewModel, dialogErrorFunctions));
  }
}
