/*
 * Fills six dependency fields on a PersonalBusinessSettingViewModel after it is constructed. Each
 * field has its own Provider, captured at construction. injectMembers calls every provider once
 * and writes the results: first the intent extractor and app context through
 * BaseViewModelInjector, then the three error handlers, and last the business controller. Unlike
 * the activity injector, it sets no view-model factory and no compress extractor, and it adds an
 * ApiErrorHandler.
 */
package app.di.personalbusiness;

import android.content.Context;

import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.inject.viewmodel.BaseViewModelInjector;

public final class PersonalBusinessSettingViewModelMembersInjector implements MembersInjector<PersonalBusinessSettingViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * ApiErrorHandler is the one handler type here that the activity injector does not also receive,
   * so only the view model holds it.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  public PersonalBusinessSettingViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.businessControllerProvider = businessControllerProvider;
  }

  /**
   * Builds a new injector on each call. The providers are stored as given, without checks, so a
   * null one surfaces as a NullPointerException only inside injectMembers.
   */
  public static MembersInjector<PersonalBusinessSettingViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    return new PersonalBusinessSettingViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, businessControllerProvider);
  }

  /**
   * Like the other static setters, it assigns the field directly. The view model's fields must
   * stay public because the view model lives in another package. Passing null stores null.
   */
  public static void injectApi2ErrorFunctions(PersonalBusinessSettingViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBusinessController(PersonalBusinessSettingViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectDialogErrorFunctions(PersonalBusinessSettingViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PersonalBusinessSettingViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(PersonalBusinessSettingViewModel instance) {
    // Every get() runs once per call, in this order. If one throws, the fields already written
    // stay set and the later ones keep their previous values.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // A fresh value is fetched per call, so calling injectMembers twice on one view model can swap
    // in a different controller unless the provider returns the same instance.
    injectBusinessController(instance, businessControllerProvider.get());
  }
}
