/*
 * Fills the fields of an existing HistoryViewModel. Two fields come first through
 * BaseViewModelInjector, then the three error handlers, then the car rental history gateway and
 * the current rental controller, each through a static setter. It has one more dependency than the
 * bike and bundle injectors, so the constructor and create take seven providers instead of six.
 * Providers are resolved only inside injectMembers.
 */
package kr.mellevo.socarapp4.feature.history;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarRentalHistoryGateway;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class HistoryViewModelInjector implements MembersInjector<HistoryViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the CarRentalHistoryGateway stored as historyController.
   */
  public final Provider<CarRentalHistoryGateway> historyControllerProvider;

  /**
   * Supplies the CurrentRentalController stored as driveController.
   */
  public final Provider<CurrentRentalController> driveControllerProvider;

  public HistoryViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalHistoryGateway> historyControllerProvider,
      Provider<CurrentRentalController> driveControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.historyControllerProvider = historyControllerProvider;
    this.driveControllerProvider = driveControllerProvider;
  }

  /**
   * Returns a new injector without calling any provider. The seven arguments follow the
   * constructor's order.
   */
  public static MembersInjector<HistoryViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalHistoryGateway> historyControllerProvider,
      Provider<CurrentRentalController> driveControllerProvider) {
    return new HistoryViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, historyControllerProvider, driveControllerProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order written. If one throws, fields set
   * before it remain and the rest stay unassigned.
   */
  @Override
  public void injectMembers(HistoryViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectHistoryController(instance, historyControllerProvider.get());
    injectDriveController(instance, driveControllerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. Passing null stores null.
   */
  public static void injectApi2ErrorFunctions(HistoryViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(HistoryViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Plain assignment without a null check. Being public and static, it lets a single field be set
   * without going through the providers.
   */
  public static void injectDriveController(HistoryViewModel instance,
      CurrentRentalController driveController) {
    instance.driveController = driveController;
  }

  /**
   * Can be used on its own to replace the history gateway on an existing view model.
   */
  public static void injectHistoryController(HistoryViewModel instance,
      CarRentalHistoryGateway historyController) {
    instance.historyController = historyController;
  }

  public static void injectLogErrorFunctions(HistoryViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }
}
