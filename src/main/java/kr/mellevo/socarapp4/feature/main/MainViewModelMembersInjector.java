/*
 * Fills every injectable field of a MainViewModel from twenty providers held in final fields.
 * injectMembers sets the two base-type fields through BaseViewModelInjector, then the account and
 * device preferences as Lazy wrappers, then three error handlers and thirteen controllers, each
 * taken eagerly with one get(). The static setters assign MainViewModel fields directly, so that
 * class and this one must agree on field names and types, and each setter can also be called
 * alone.
 */
package kr.mellevo.socarapp4.feature.main;

import android.content.Context;

import auth.error.ApiErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrar;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.MainLayoutProvider;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.MenuAlertsController;
import kr.mellevo.socarapp4.common.controller.MyReservationService;
import kr.mellevo.socarapp4.common.controller.PopupAdController;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;
import kr.mellevo.socarapp4.common.controller.StartupTabRepository;
import kr.mellevo.socarapp4.common.controller.UserGuideStore;

import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.device2.StateBundler;

public final class MainViewModelMembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Each field holds a provider, not a value; nothing is resolved until injectMembers runs, and
   * every run asks each eager provider again.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Read only through DoubleCheck.lazy, so the preferences object is not requested while the view
   * model is being injected.
   */
  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public final Provider<MainLayoutProvider> mainLayoutControllerProvider;

  public final Provider<RemoteConfigController> remoteConfigControllerProvider;

  public final Provider<DeviceTokenRegistrar> pushControllerProvider;

  public final Provider<PopupAdController> popupAdsControllerProvider;

  public final Provider<BannerAdsRepository> bannerAdsControllerProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<MenuAlertsController> badgeControllerProvider;

  public final Provider<MyReservationService> myReservationControllerProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  public final Provider<UserGuideStore> userGuideControllerProvider;

  public final Provider<StartupTabRepository> mainStartupTabControllerProvider;

  /**
   * Every parameter has a distinct Provider type, so reordering the arguments here or in create
   * fails to compile instead of sending a provider to the wrong field.
   */
  public MainViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<MainLayoutProvider> mainLayoutControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<DeviceTokenRegistrar> pushControllerProvider,
      Provider<PopupAdController> popupAdsControllerProvider,
      Provider<BannerAdsRepository> bannerAdsControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<MenuAlertsController> badgeControllerProvider,
      Provider<MyReservationService> myReservationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider,
      Provider<UserGuideStore> userGuideControllerProvider,
      Provider<StartupTabRepository> mainStartupTabControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
    this.mainLayoutControllerProvider = mainLayoutControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.popupAdsControllerProvider = popupAdsControllerProvider;
    this.bannerAdsControllerProvider = bannerAdsControllerProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.myReservationControllerProvider = myReservationControllerProvider;
    this.businessControllerProvider = businessControllerProvider;
    this.userGuideControllerProvider = userGuideControllerProvider;
    this.mainStartupTabControllerProvider = mainStartupTabControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers besides the
   * static setters.
   */
  public static MembersInjector<MainViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<MainLayoutProvider> mainLayoutControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<DeviceTokenRegistrar> pushControllerProvider,
      Provider<PopupAdController> popupAdsControllerProvider,
      Provider<BannerAdsRepository> bannerAdsControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<MenuAlertsController> badgeControllerProvider,
      Provider<MyReservationService> myReservationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider,
      Provider<UserGuideStore> userGuideControllerProvider,
      Provider<StartupTabRepository> mainStartupTabControllerProvider) {
    return new MainViewModelMembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider, mainLayoutControllerProvider, remoteConfigControllerProvider, pushControllerProvider, popupAdsControllerProvider, bannerAdsControllerProvider, reservationControllerProvider, locationControllerProvider, badgeControllerProvider, myReservationControllerProvider, businessControllerProvider, userGuideControllerProvider, mainStartupTabControllerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Each get() below runs once per call, in this order. If one throws, the fields set before it
    // stay set and the ones after it stay unassigned, leaving a partly injected view model.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy makes the preferences resolve on their first get() and then stay cached
    // inside that Lazy. Injecting the same view model again creates new Lazy objects, which may
    // resolve them a second time.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    // The error handlers are fetched eagerly, unlike the two preferences above, so any cost of
    // building them is paid during injection.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // From here on each controller is resolved eagerly, so a controller that is slow to build adds
    // to the cost of every injectMembers call.
    injectUserController(instance, userControllerProvider.get());
    injectMainLayoutController(instance, mainLayoutControllerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectPushController(instance, pushControllerProvider.get());
    injectPopupAdsController(instance, popupAdsControllerProvider.get());
    injectBannerAdsController(instance, bannerAdsControllerProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectBadgeController(instance, badgeControllerProvider.get());
    injectMyReservationController(instance, myReservationControllerProvider.get());
    injectBusinessController(instance, businessControllerProvider.get());
    injectUserGuideController(instance, userGuideControllerProvider.get());
    injectMainStartupTabController(instance, mainStartupTabControllerProvider.get());
  }

  /**
   * Stores the Lazy itself; MainViewModel reaches the preferences only by calling get() on it,
   * which resolves them the first time and returns the cached object after that.
   */
  public static void injectAccountPref(MainViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  /**
   * Follows the same rule as injectAccountPref: the Lazy is kept rather than its value, so the
   * device preferences are built at most once for each injected Lazy.
   */
  public static void injectDevicePref(MainViewModel instance, Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  /**
   * Writes the field directly, so it must stay visible from this package with this name and type;
   * renaming it in MainViewModel breaks this setter.
   */
  public static void injectLogErrorFunctions(MainViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(MainViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(MainViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(MainViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  public static void injectMainLayoutController(MainViewModel instance,
      MainLayoutProvider mainLayoutController) {
    instance.mainLayoutController = mainLayoutController;
  }

  public static void injectRemoteConfigController(MainViewModel instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * The field name and type differ here: pushController receives a DeviceTokenRegistrar. The link
   * comes only from the parameter type, so changing the field's type means changing this setter
   * and its provider too.
   */
  public static void injectPushController(MainViewModel instance,
      DeviceTokenRegistrar pushController) {
    instance.pushController = pushController;
  }

  public static void injectPopupAdsController(MainViewModel instance,
      PopupAdController popupAdsController) {
    instance.popupAdsController = popupAdsController;
  }

  public static void injectBannerAdsController(MainViewModel instance,
      BannerAdsRepository bannerAdsController) {
    instance.bannerAdsController = bannerAdsController;
  }

  public static void injectReservationController(MainViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectLocationController(MainViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  /**
   * As with pushController, badgeController receives a MenuAlertsController; the name does not
   * match the type, and only the declared type decides what is stored.
   */
  public static void injectBadgeController(MainViewModel instance,
      MenuAlertsController badgeController) {
    instance.badgeController = badgeController;
  }

  public static void injectMyReservationController(MainViewModel instance,
      MyReservationService myReservationController) {
    instance.myReservationController = myReservationController;
  }

  public static void injectBusinessController(MainViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectUserGuideController(MainViewModel instance,
      UserGuideStore userGuideController) {
    instance.userGuideController = userGuideController;
  }

  /**
   * This is the last field set by injectMembers, so it is also the first one left unassigned when
   * an earlier provider throws.
   */
  public static void injectMainStartupTabController(MainViewModel instance,
      StartupTabRepository mainStartupTabController) {
    instance.mainStartupTabController = mainStartupTabController;
  }
}
