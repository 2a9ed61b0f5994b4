/*
 * Fills the injectable fields of an existing DeveloperOptionViewModel from eight providers
 * captured at construction. injectMembers first sets the two fields shared with other view models
 * through BaseViewModelInjector, then fills this class's own fields through the static setters
 * here, which write straight into the view model. The two preference fields receive Lazy wrappers
 * rather than values, so their providers are not consulted until the view model first asks. Every
 * other field gets a value resolved during injectMembers itself, and each call resolves those
 * values again and makes new Lazy wrappers.
 */
package kr.mellevo.socarapp4.feature.developer.option;

import android.content.Context;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import app.pref.DeveloperPreferences;
import app.pref.DevicePref;
import app.inject.viewmodel.BaseViewModelInjector;

public final class DeveloperOptionViewModelMembersInjector implements MembersInjector<DeveloperOptionViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * This provider is wrapped in a Lazy at injection time rather than resolved immediately;
   * devicePrefProvider below is handled the same way.
   */
  public final Provider<DeveloperPreferences> developerPrefProvider;

  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public DeveloperOptionViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DeveloperPreferences> developerPrefProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.developerPrefProvider = developerPrefProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  @Override
  public void injectMembers(DeveloperOptionViewModel instance) {
    // The base fields come first, so they are already set by the time the class-specific setters
    // run.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy postpones developerPrefProvider.get() until the view model calls get() on
    // the Lazy, then keeps that single result for later calls. A failure in the provider therefore
    // shows up at first use, not during injection.
    injectDeveloperPref(instance, DoubleCheck.lazy(developerPrefProvider));
    // Device preferences are deferred in the same way. Each injected view model gets its own Lazy,
    // so two view models share a cached value only if the provider itself returns a shared object.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    // From here on, values are resolved at once. An exception from any of these providers aborts
    // injection and leaves the remaining fields unset.
    injectApplicationController(instance, applicationControllerProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, and the eight providers must be given in the
   * same order the constructor expects.
   */
  public static MembersInjector<DeveloperOptionViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DeveloperPreferences> developerPrefProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new DeveloperOptionViewModelMembersInjector(intentExtractorProvider, appContextProvider, developerPrefProvider, devicePrefProvider, applicationControllerProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  /**
   * Stores the Lazy itself, so the field must be typed Lazy<DeveloperPreferences> and its readers
   * call get() to obtain the preferences.
   */
  public static void injectDeveloperPref(DeveloperOptionViewModel instance, Lazy<DeveloperPreferences> developerPref) {
    instance.developerPref = developerPref;
  }

  public static void injectDevicePref(DeveloperOptionViewModel instance, Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  /**
   * Direct assignments like this one require the target field to be visible from this class, so it
   * cannot be private.
   */
  public static void injectApplicationController(DeveloperOptionViewModel instance,
      ApplicationController applicationController) {
    instance.applicationController = applicationController;
  }

  public static void injectLogErrorFunctions(DeveloperOptionViewModel instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DeveloperOptionViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * The ApiErrorHandler is stored as already resolved, even though the factories that build such
   * handlers pass their own controller dependency lazily.
   */
  public static void injectApi2ErrorFunctions(DeveloperOptionViewModel instance, ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
