/*
 * Fills the injectable fields of a SearchLocationViewModel: injectMembers takes one value from
 * each of ten providers and writes it into the view model. The StateBundler and the Context go
 * through BaseViewModelInjector, which sets fields on the view model's base type. The other eight
 * are set by this class's static methods. The error handlers, the gateway, the location controller
 * and the repositories are therefore in place only after injectMembers returns, and anything that
 * runs before then finds them unset.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.PlaceRepository;
import app.inject.viewmodel.BaseViewModelInjector;

public final class SearchLocationViewModelMembersInjector implements MembersInjector<SearchLocationViewModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks every provider again
   * and one injector can fill several view model instances.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<DeliveryServiceGateway> deliveryControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<PlaceRepository> searchPlaceControllerProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<FavoritesLocationRepository> favoritesLocationControllerProvider;

  /**
   * All ten parameters have different types, so a wrong argument order here fails to compile. The
   * activity injectors differ, because their two StateBundler providers can be swapped unnoticed.
   */
  public SearchLocationViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> contextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PlaceRepository> searchPlaceControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<FavoritesLocationRepository> favoritesLocationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.deliveryControllerProvider = deliveryControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.searchPlaceControllerProvider = searchPlaceControllerProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.favoritesLocationControllerProvider = favoritesLocationControllerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<SearchLocationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PlaceRepository> searchPlaceControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<FavoritesLocationRepository> favoritesLocationControllerProvider) {
    return new SearchLocationViewModelMembersInjector(intentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, deliveryControllerProvider, locationControllerProvider, searchPlaceControllerProvider, reservationControllerProvider, favoritesLocationControllerProvider);
  }

  @Override
  public void injectMembers(SearchLocationViewModel instance) {
    // Base-type fields come first, then the three error handlers and the five data-access
    // dependencies. None of these assignments reads a field set by an earlier one.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, contextProvider.get());
    // If any get() throws, the fields after it stay unassigned and the view model is left partly
    // injected.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectDeliveryController(instance, deliveryControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectSearchPlaceController(instance, searchPlaceControllerProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectFavoritesLocationController(instance, favoritesLocationControllerProvider.get());
  }

  /**
   * Each static setter writes one package-visible field of the view model directly, so a
   * hand-built value can be injected without a Provider.
   */
  public static void injectApi2ErrorFunctions(SearchLocationViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDeliveryController(SearchLocationViewModel instance,
      DeliveryServiceGateway deliveryController) {
    instance.deliveryController = deliveryController;
  }

  public static void injectDialogErrorFunctions(SearchLocationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectFavoritesLocationController(SearchLocationViewModel instance,
      FavoritesLocationRepository favoritesLocationController) {
    instance.favoritesLocationController = favoritesLocationController;
  }

  public static void injectLocationController(SearchLocationViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectLogErrorFunctions(SearchLocationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectReservationController(SearchLocationViewModel instance,
      CarRentalRepository reservationController) {
    // Field names differ from their types: this setter fills reservationController with a
    // CarRentalRepository, and injectSearchPlaceController fills searchPlaceController with a
    // PlaceRepository.
    instance.reservationController = reservationController;
  }

  public static void injectSearchPlaceController(SearchLocationViewModel instance,
      PlaceRepository searchPlaceController) {
    instance.searchPlaceController = searchPlaceController;
  }
}
