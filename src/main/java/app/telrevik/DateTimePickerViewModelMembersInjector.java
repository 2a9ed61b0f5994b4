/*
 * Fills the eleven injected fields of DateTimePickerViewModel from eleven providers. injectMembers
 * sets the first two through BaseViewModelInjector's static setters. It then sets the other nine
 * with the static setters here, each a plain field assignment. Every call fetches every provider
 * anew, so whether the view model shares a controller or preference instance with other objects
 * depends only on how each provider is bound.
 */
package app.telrevik;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel;

public final class DateTimePickerViewModelMembersInjector implements MembersInjector<DateTimePickerViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<AccountPreferences> accountPref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The view model receives all three error handler types (debug, release and API), and this class
   * never chooses between them.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  /**
   * Several field names differ from their types: reservationController holds a
   * CarRentalRepository, bannerAdsController a BannerAdsRepository and deliveryController a
   * DeliveryServiceGateway. The setters below assign by these names, so the view model's fields
   * carry them too.
   */
  public final Provider<CarRentalRepository> reservationController;

  public final Provider<BannerAdsRepository> bannerAdsController;

  public final Provider<RemoteConfigController> remoteConfigController;

  public final Provider<DeliveryServiceGateway> deliveryController;

  public final Provider<BusinessProfileController> businessController;

  /**
   * All eleven parameter types differ, so a misordered argument fails to compile rather than
   * filling the wrong field.
   */
  public DateTimePickerViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<AccountPreferences> accountPref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<CarRentalRepository> reservationController,
      Provider<BannerAdsRepository> bannerAdsController,
      Provider<RemoteConfigController> remoteConfigController,
      Provider<DeliveryServiceGateway> deliveryController,
      Provider<BusinessProfileController> businessController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.accountPref = accountPref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.reservationController = reservationController;
    this.bannerAdsController = bannerAdsController;
    this.remoteConfigController = remoteConfigController;
    this.deliveryController = deliveryController;
    this.businessController = businessController;
  }

  /**
   * Does the same as the constructor but returns the interface type MembersInjector.
   */
  public static MembersInjector<DateTimePickerViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<AccountPreferences> accountPref, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<CarRentalRepository> reservationController,
      Provider<BannerAdsRepository> bannerAdsController,
      Provider<RemoteConfigController> remoteConfigController,
      Provider<DeliveryServiceGateway> deliveryController,
      Provider<BusinessProfileController> businessController) {
    return new DateTimePickerViewModelMembersInjector(intentExtractor, appContext, accountPref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, reservationController, bannerAdsController, remoteConfigController, deliveryController, businessController);
  }

  @Override
  public void injectMembers(DateTimePickerViewModel instance) {
    // Provider calls run top to bottom. An exception from one leaves the earlier fields set and
    // the later ones untouched, so the view model can be left partly injected.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    // appContext holds a plain Context, not a ContextSupplier; whichever Context the provider
    // returns is stored as is.
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // accountPref is injected here but not in TelreVikViewModelMembersInjector. This view model
    // needs more dependencies than that one.
    injectAccountPref(instance, accountPref.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    // The controller and repository values are fetched once per injectMembers call; nothing here
    // refreshes them afterwards.
    injectReservationController(instance, reservationController.get());
    injectBannerAdsController(instance, bannerAdsController.get());
    injectRemoteConfigController(instance, remoteConfigController.get());
    injectDeliveryController(instance, deliveryController.get());
    injectBusinessController(instance, businessController.get());
  }

  /**
   * These setters assign fields of a class in another package, so those fields must remain public.
   * Each stores its argument as given, with no null check.
   */
  public static void injectAccountPref(DateTimePickerViewModel instance,
      AccountPreferences accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(DateTimePickerViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DateTimePickerViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(DateTimePickerViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectReservationController(DateTimePickerViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectBannerAdsController(DateTimePickerViewModel instance,
      BannerAdsRepository bannerAdsController) {
    instance.bannerAdsController = bannerAdsController;
  }

  public static void injectRemoteConfigController(DateTimePickerViewModel instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  public static void injectDeliveryController(DateTimePickerViewModel instance,
      DeliveryServiceGateway deliveryController) {
    instance.deliveryController = deliveryController;
  }

  public static void injectBusinessController(DateTimePickerViewModel instance,
      BusinessProfileController businessController) {
    // Because each setter is static, another injector can call it with only an instance and a
    // value, without building this class.
    instance.businessController = businessController;
  }
}
