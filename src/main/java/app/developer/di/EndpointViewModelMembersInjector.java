/*
 * Fills the injected fields of an EndpointViewModel from eight providers. injectMembers sets the
 * intent extractor and application context through BaseViewModelInjector. It then sets the view
 * model's own fields: developer preferences, two error handlers from the resources package, the
 * API error handler, the application controller and the endpoint dictionary repository. Only
 * developer preferences are handed over as a Lazy, so that provider is not consulted during
 * injection. Every other value is resolved eagerly, with one get each, in the order written.
 */
package app.developer.di;

import android.content.Context;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import app.device2.StateBundler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.DebugEndpointDictionaryRepository;
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel;

import app.pref.DeveloperPreferences;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import app.inject.viewmodel.BaseViewModelInjector;

public final class EndpointViewModelMembersInjector implements MembersInjector<EndpointViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * This is held as a Provider but injected as a Lazy, so the view model sees preferences only
   * after it calls get on that Lazy.
   */
  public final Provider<DeveloperPreferences> developerPref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<ApplicationController> applicationController;

  public final Provider<DebugEndpointDictionaryRepository> debugInfoController;

  public EndpointViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DeveloperPreferences> developerPref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ApplicationController> applicationController,
      Provider<DebugEndpointDictionaryRepository> debugInfoController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.developerPref = developerPref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.applicationController = applicationController;
    this.debugInfoController = debugInfoController;
  }

  public static MembersInjector<EndpointViewModel> create(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DeveloperPreferences> developerPref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ApplicationController> applicationController,
      Provider<DebugEndpointDictionaryRepository> debugInfoController) {
    return new EndpointViewModelMembersInjector(intentExtractor, appContext, developerPref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, applicationController, debugInfoController);
  }

  public static void injectApi2ErrorFunctions(EndpointViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectApplicationController(EndpointViewModel instance,
      ApplicationController applicationController) {
    instance.applicationController = applicationController;
  }

  public static void injectDebugInfoController(EndpointViewModel instance,
      DebugEndpointDictionaryRepository debugInfoController) {
    instance.debugInfoController = debugInfoController;
  }

  /**
   * This setter takes a Lazy rather than a value, and the field stores the wrapper itself.
   */
  public static void injectDeveloperPref(EndpointViewModel instance,
      Lazy<DeveloperPreferences> developerPref) {
    instance.developerPref = developerPref;
  }

  public static void injectDialogErrorFunctions(EndpointViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(EndpointViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(EndpointViewModel instance) {
    // The base fields are set first through the shared BaseViewModelInjector setters; the six
    // setters after them belong to EndpointViewModel.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // DoubleCheck.lazy wraps the provider, so the first get on the Lazy calls developerPref.get
    // and every later get returns that same cached object, even across threads.
    injectDeveloperPref(instance, DoubleCheck.lazy(developerPref));
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // Unlike developerPref, this handler is resolved now, and the returned object is stored as it
    // is.
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectApplicationController(instance, applicationController.get());
    // A throwing provider aborts injection at that step, so the fields after it stay unset.
    injectDebugInfoController(instance, debugInfoController.get());
  }
}
