/*
 * Fills the dependency fields of a ReservationViewModel after construction. Thirteen Providers are
 * held from construction, and injectMembers takes one value from each in a fixed order. The intent
 * extractor and app context go through BaseViewModelInjector's static setters, for fields shared
 * with that base, and the rest are assigned by this class's own static setters. Twelve fields get
 * an object fetched right away. Account preferences are handed over as a Lazy, so they are not
 * fetched until the view model first asks for them.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.PaymentRepository;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;

public final class ReservationViewModelMembersInjector implements MembersInjector<ReservationViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Kept as a Provider so injectMembers can wrap it in a Lazy rather than fetch it at injection
   * time.
   */
  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Each controller provider below is paired by name with a view model field, and that field
   * receives the type declared here. For example, reservationController gets a CarRentalRepository
   * and passportController gets a SubscriptionController.
   */
  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<DeliveryServiceGateway> deliveryControllerProvider;

  public final Provider<SubscriptionController> passportControllerProvider;

  public final Provider<BannerAdsRepository> bannerAdsControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  public final Provider<PaymentRepository> paymentControllerProvider;

  /**
   * No two parameters share a Provider type, so passing arguments in the wrong order fails to
   * compile.
   */
  public ReservationViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<BannerAdsRepository> bannerAdsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.deliveryControllerProvider = deliveryControllerProvider;
    this.passportControllerProvider = passportControllerProvider;
    this.bannerAdsControllerProvider = bannerAdsControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.businessControllerProvider = businessControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Only wraps the constructor and returns the MembersInjector interface.
   */
  public static MembersInjector<ReservationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<BannerAdsRepository> bannerAdsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider) {
    return new ReservationViewModelMembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, deliveryControllerProvider, passportControllerProvider, bannerAdsControllerProvider, locationControllerProvider, businessControllerProvider, paymentControllerProvider);
  }

  /**
   * Every call asks each provider afresh, except accountPref, which gets a new Lazy per call. The
   * scoping of the bindings decides whether objects are shared across view models. If a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ReservationViewModel instance) {
    // The base-class fields are set first, before any field this class owns.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy defers the first get until the view model reads the Lazy, then caches that
    // one value. Every later read of this Lazy returns the same preferences object.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The seven controller values below are fetched in declaration order, each with its own get
    // call.
    injectReservationController(instance, reservationControllerProvider.get());
    injectDeliveryController(instance, deliveryControllerProvider.get());
    injectPassportController(instance, passportControllerProvider.get());
    injectBannerAdsController(instance, bannerAdsControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectBusinessController(instance, businessControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  /**
   * Stores the Lazy itself, so the view model must call get on it to obtain the preferences.
   */
  public static void injectAccountPref(ReservationViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(ReservationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReservationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReservationViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Each static setter assigns one field with no null check and can be used alone to set a single
   * dependency.
   */
  public static void injectReservationController(ReservationViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectDeliveryController(ReservationViewModel instance,
      DeliveryServiceGateway deliveryController) {
    instance.deliveryController = deliveryController;
  }

  public static void injectPassportController(ReservationViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  public static void injectBannerAdsController(ReservationViewModel instance,
      BannerAdsRepository bannerAdsController) {
    instance.bannerAdsController = bannerAdsController;
  }

  public static void injectLocationController(ReservationViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectBusinessController(ReservationViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  /**
   * Last of the setters, so injectMembers calls it after all other fields are set.
   */
  public static void injectPaymentController(ReservationViewModel instance,
      PaymentRepository paymentController) {
    instance.paymentController = paymentController;
  }
}
