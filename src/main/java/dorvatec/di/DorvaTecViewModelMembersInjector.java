/*
 * Injects a DorvaTecViewModel after construction, drawing one value from each of five stored
 * providers. Two of them feed base view-model fields via BaseViewModelInjector. The other three
 * set the view model's own handler fields through static helpers that assign public fields
 * directly. Nothing is resolved until injectMembers runs, and every call asks each provider
 * afresh.
 */
package dorvatec.di;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel;

/**
 * Fills the injected fields of a DorvaTecViewModel: base view-model fields through
 * BaseViewModelInjector, then its three error handlers.
 */
public final class DorvaTecViewModelMembersInjector implements MembersInjector<DorvaTecViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public DorvaTecViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * The arguments are positional, but all five types differ, so a misordered call fails to
   * compile.
   */
  public static MembersInjector<DorvaTecViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    return new DorvaTecViewModelMembersInjector(intentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions);
  }

  /**
   * This is a plain field assignment with no null check, so the field takes exactly what is
   * passed. The target field must stay public because this class sits in another package.
   */
  public static void injectApi2ErrorFunctions(DorvaTecViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DorvaTecViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(DorvaTecViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(DorvaTecViewModel instance) {
    // Base fields go in before the subclass handlers. No field here reads another, so the order
    // only decides when each provider's get() runs.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
  }
}
