/*
 * Fills the injectable fields of a RentDetailViewModel from eight providers: two through the
 * shared BaseViewModelInjector helpers, lazily resolved AccountPreferences, three error handlers,
 * a CarRentalRepository and a RemoteConfigController. Construction only stores the providers.
 * injectMembers resolves and assigns them in a fixed order, and the static setters allow single
 * fields to be set directly.
 */
package app.rentdetail;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class RentDetailViewModel_MembersInjector implements MembersInjector<RentDetailViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * This is the only provider not resolved during injection; injectMembers wraps it so
   * AccountPreferences is created on the view model's first read.
   */
  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  /**
   * Takes the slot that DeliveryRegionRepository holds in the map view model's injector; all the
   * other dependencies are the same.
   */
  public final Provider<RemoteConfigController> remoteConfigControllerProvider;

  public RentDetailViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<RentDetailViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    return new RentDetailViewModel_MembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, remoteConfigControllerProvider);
  }

  @Override
  public void injectMembers(RentDetailViewModel instance) {
    // The providers are resolved eagerly in this order, except accountPrefProvider. If one throws,
    // the fields assigned before it remain set and the rest stay unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy memoizes in a thread-safe way: the first accountPref.get() calls
    // accountPrefProvider.get(), and later calls return that same instance. Since a new wrapper is
    // made on each injection, separate view models cache separately unless the provider itself
    // hands back one object.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * Expects a ready-made Lazy, so code calling this setter directly chooses its own caching.
   * Assignment is unchecked here and in every other setter of this class.
   */
  public static void injectAccountPref(RentDetailViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(RentDetailViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RentDetailViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(RentDetailViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectReservationController(RentDetailViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectRemoteConfigController(RentDetailViewModel instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
