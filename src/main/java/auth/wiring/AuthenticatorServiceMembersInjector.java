/*
 * Fills the dependency fields of an AuthenticatorService instance from five Provider objects
 * captured at construction. injectMembers asks each provider for a value at the moment of
 * injection and hands it to a static setter. The intent extractor and app context go through
 * IntentExtractorAppContextMembersInjector, and the other three are assigned directly here. The
 * static setters touch only the instance passed in and keep no state of their own.
 */
package auth.wiring;

import android.content.Context;

import app.dialog.IntentExtractorAppContextMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ControllerConstants;
import kr.mellevo.socarapp4.feature.auth.authenticator.AuthenticatorService;

public final class AuthenticatorServiceMembersInjector implements MembersInjector<AuthenticatorService> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<ControllerConstants> controller;

  /**
   * The providers are stored without checks, so a null one fails only when injectMembers calls
   * get() on it.
   */
  public AuthenticatorServiceMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions, Provider<ControllerConstants> controller) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.controller = controller;
  }

  /**
   * Static entry that just wraps the constructor; the arguments must keep this order, since each
   * position feeds one field.
   */
  public static MembersInjector<AuthenticatorService> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions, Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ControllerConstants> controller) {
    return new AuthenticatorServiceMembersInjector(intentExtractor, appContext, logErrorFunctions, 
        api2ErrorFunctions, controller);
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    // The two values handled by the shared injector are set first, then this class's own three. If
    // any get() throws, fields set before it keep their values and the later ones stay unassigned.
    IntentExtractorAppContextMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    IntentExtractorAppContextMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectController(instance, controller.get());
  }

  public static void injectLogErrorFunctions(AuthenticatorService instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(AuthenticatorService instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectController(AuthenticatorService instance,
      ControllerConstants controller) {
    instance.controller = controller;
  }
}
