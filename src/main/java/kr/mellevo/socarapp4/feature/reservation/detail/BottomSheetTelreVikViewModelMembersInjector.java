/*
 * Fills the dependency fields of a ReservationDetailViewModel after it has been built. Five
 * Providers are held from construction, and injectMembers takes one value from each in a fixed
 * order. The intent extractor and app context go through BaseViewModelInjector's static setters,
 * for fields the view model shares with that base. The three error handlers are assigned by this
 * class's own static setters. The view model gets the same debug and release handler types as the
 * bottom sheet, plus an ApiErrorHandler that the sheet does not receive.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

public final class BottomSheetTelreVikViewModelMembersInjector implements MembersInjector<ReservationDetailViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public BottomSheetTelreVikViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  /**
   * Only wraps the constructor, so callers see just the MembersInjector interface.
   */
  public static MembersInjector<ReservationDetailViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new BottomSheetTelreVikViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  /**
   * get is called once per provider on every call, in the listed order. A throwing provider leaves
   * the later fields, including the API error handler, unassigned.
   */
  @Override
  public void injectMembers(ReservationDetailViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  public static void injectLogErrorFunctions(ReservationDetailViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReservationDetailViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Plain field assignment with no check, so a null handler is stored as given.
   */
  public static void injectApi2ErrorFunctions(ReservationDetailViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
