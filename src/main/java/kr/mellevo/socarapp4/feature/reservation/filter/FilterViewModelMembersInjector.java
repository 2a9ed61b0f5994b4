/*
 * Fills the dependency fields of a FilterViewModel instance. The constructor stores six providers,
 * and injectMembers calls get() on each one once. The state bundler and app context go in through
 * BaseViewModelInjector's helpers. The log, dialog and API error handlers and the
 * CarProductFilterRepository go in through this class's static setters, which assign the view
 * model's fields directly. The injector keeps no state apart from the providers, so one instance
 * can inject any number of view models.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarProductFilterRepository;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class FilterViewModelMembersInjector implements MembersInjector<FilterViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarProductFilterRepository> filterControllerProvider;

  /**
   * Argument position is the only thing that links each provider to its field; create forwards its
   * arguments in the same order, and the two must stay in step.
   */
  public FilterViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarProductFilterRepository> filterControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.filterControllerProvider = filterControllerProvider;
  }

  public static MembersInjector<FilterViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarProductFilterRepository> filterControllerProvider) {
    return new FilterViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, filterControllerProvider);
  }

  /**
   * The setters need no injector instance, so one field can be set on its own, and they overwrite
   * whatever value the field already holds.
   */
  public static void injectApi2ErrorFunctions(FilterViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(FilterViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectFilterController(FilterViewModel instance,
      CarProductFilterRepository filterController) {
    // The repository arrives in a field named filterController; the field name and the type
    // differ.
    instance.filterController = filterController;
  }

  public static void injectLogErrorFunctions(FilterViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(FilterViewModel instance) {
    // The fields set through BaseViewModelInjector come first and this class's four follow; an
    // exception from any provider leaves the remaining fields unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectFilterController(instance, filterControllerProvider.get());
  }
}
