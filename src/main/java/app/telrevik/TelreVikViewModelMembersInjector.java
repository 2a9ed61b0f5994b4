/*
 * Supplies DateTimeSelectionViewModel with a StateBundler, a Context and three error handlers of
 * distinct types, fetching all five providers in order on every injectMembers call. This injector
 * sets no repository or controller fields on the view model.
 */
package app.telrevik;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the five injected fields of DateTimeSelectionViewModel. Two go through BaseViewModelInjector and
 * three are set here.
 */
public final class TelreVikViewModelMembersInjector implements MembersInjector<DateTimeSelectionViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  /**
   * The five parameter types all differ, so a misordered argument fails to compile instead of
   * filling the wrong field.
   */
  public TelreVikViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static MembersInjector<DateTimeSelectionViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    return new TelreVikViewModelMembersInjector(intentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions);
  }

  @Override
  public void injectMembers(DateTimeSelectionViewModel instance) {
    // If a provider throws, the fields set before it keep their new values and the rest are left
    // untouched.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
  }

  /**
   * DateTimeSelectionViewModel is in this same package, so these setters need its fields to be
   * only package-visible. Each assigns its argument unchanged, with no null check.
   */
  public static void injectLogErrorFunctions(DateTimeSelectionViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DateTimeSelectionViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(DateTimeSelectionViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Because the setters are static, any injector can reuse them without an instance of this
    // class.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
