/*
 * Fills the injectable fields of a MyPassportInfoViewModel from nine Dagger providers held by the
 * injector. injectMembers passes the intent extractor and the application context to
 * BaseViewModelInjector, which sets the fields inherited from the base view model. It then sets
 * the three error-handler fields and the four controller and repository fields declared on the
 * view model itself. Each provider is read once per injectMembers call and its value is written
 * straight into a field, so none of these fields is set until this method has run.
 */
package kr.mellevo.socarapp4.feature.passport.info;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

/**
 * Holds only providers, so the same injector can be applied to any number of view models.
 */
public final class MyPassportInfoViewModelMembersInjector implements MembersInjector<MyPassportInfoViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * The field names here and below do not match the provider types: passportController receives a
   * SubscriptionController, userController a MemberAuthController, reservationController a
   * CarRentalRepository and bannerAdsController a BannerAdsRepository.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<BannerAdsRepository> bannerAdsControllerProvider;

  /**
   * All nine parameter types differ, so passing arguments in the wrong order fails to compile.
   */
  public MyPassportInfoViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<BannerAdsRepository> bannerAdsControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.passportControllerProvider = passportControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.bannerAdsControllerProvider = bannerAdsControllerProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MembersInjector<MyPassportInfoViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<BannerAdsRepository> bannerAdsControllerProvider) {
    return new MyPassportInfoViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, passportControllerProvider, userControllerProvider, reservationControllerProvider, bannerAdsControllerProvider);
  }

  /**
   * Base-class fields come first, then the view model's own fields. Each provider's get() runs
   * exactly once per call, in this order, so a provider that builds a new object on each call
   * gives every view model its own object.
   */
  @Override
  public void injectMembers(MyPassportInfoViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // The three error handlers have different types and fill three separate fields side by side.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPassportController(instance, passportControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectBannerAdsController(instance, bannerAdsControllerProvider.get());
  }

  public static void injectLogErrorFunctions(MyPassportInfoViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(MyPassportInfoViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(MyPassportInfoViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * A plain field write with no null check; a null argument leaves passportController null.
   */
  public static void injectPassportController(MyPassportInfoViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  public static void injectUserController(MyPassportInfoViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  public static void injectReservationController(MyPassportInfoViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  /**
   * Sets bannerAdsController, the last field injectMembers touches.
   */
  public static void injectBannerAdsController(MyPassportInfoViewModel instance,
      BannerAdsRepository bannerAdsController) {
    instance.bannerAdsController = bannerAdsController;
  }
}
