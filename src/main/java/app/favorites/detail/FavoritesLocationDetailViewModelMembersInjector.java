/*
 * Fills the injectable fields of FavoritesLocationDetailViewModel from seven providers: the state
 * bundler, application context, three error handlers and two repositories. injectMembers resolves
 * each provider once per call and assigns the results in a fixed order. The two fields declared on
 * the shared view-model base go through BaseViewModelInjector, and the other five are set with the
 * static helpers here. The constructor and create only store the providers, so nothing is built
 * until injection.
 */
package app.favorites.detail;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel;

public final class FavoritesLocationDetailViewModelMembersInjector implements MembersInjector<FavoritesLocationDetailViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Provider for the favorites-location repository; its get runs during every injectMembers call,
   * so an unscoped binding yields a new repository for each view model.
   */
  public final Provider<FavoritesLocationRepository> favoritesLocationControllerProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public FavoritesLocationDetailViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<FavoritesLocationRepository> favoritesLocationControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.favoritesLocationControllerProvider = favoritesLocationControllerProvider;
    this.reservationControllerProvider = reservationControllerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<FavoritesLocationDetailViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<FavoritesLocationRepository> favoritesLocationControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider) {
    return new FavoritesLocationDetailViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, favoritesLocationControllerProvider, reservationControllerProvider);
  }

  @Override
  public void injectMembers(FavoritesLocationDetailViewModel instance) {
    // Base-class fields come first, so intentExtractor and appContext are set before the handlers
    // and repositories. Each get runs right before its assignment, so a provider that throws
    // leaves all later fields unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectFavoritesLocationController(instance, favoritesLocationControllerProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
  }

  /**
   * The view model class is in another package, so each assigned field must be public; these
   * helpers store the value as given, including null.
   */
  public static void injectLogErrorFunctions(FavoritesLocationDetailViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(FavoritesLocationDetailViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(FavoritesLocationDetailViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * The static helpers can also be called on their own, for example to set one field without
   * running injectMembers.
   */
  public static void injectFavoritesLocationController(FavoritesLocationDetailViewModel instance,
      FavoritesLocationRepository favoritesLocationController) {
    instance.favoritesLocationController = favoritesLocationController;
  }

  /**
   * This is the last assignment of injectMembers; a second injection overwrites every field with
   * fresh provider results.
   */
  public static void injectReservationController(FavoritesLocationDetailViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }
}
