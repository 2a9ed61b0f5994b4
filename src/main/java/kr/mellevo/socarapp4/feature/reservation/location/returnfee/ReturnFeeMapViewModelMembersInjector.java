/*
 * Injects a ReturnFeeMapViewModel's fields. BaseViewModelInjector sets the state bundler and
 * application context, then this class sets a lazily resolved DevicePref and three error handlers
 * (debug, release and API). Only DevicePref is wrapped, so it is fetched on first use and then
 * reused by that view model; every other dependency is fetched when injectMembers runs.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ReturnFeeMapViewModelMembersInjector implements MembersInjector<ReturnFeeMapViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> contextProvider;

  /**
   * Kept as a Provider and turned into a Lazy at each injection, unlike the other fields, which
   * are resolved eagerly.
   */
  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public ReturnFeeMapViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> contextProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextProvider = contextProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  /**
   * Argument order mirrors the constructor; each argument is kept as given.
   */
  public static MembersInjector<ReturnFeeMapViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new ReturnFeeMapViewModelMembersInjector(intentExtractorProvider, contextProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  @Override
  public void injectMembers(ReturnFeeMapViewModel instance) {
    // Base view model fields are set first, then the subclass's own fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, contextProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns the cached
    // value afterwards; a new wrapper is made for each injected view model.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  public static void injectDevicePref(ReturnFeeMapViewModel instance,
      Lazy<DevicePref> devicePref) {
    // Stores the Lazy itself, so the view model must call get() on it to reach the DevicePref.
    instance.devicePref = devicePref;
  }

  public static void injectLogErrorFunctions(ReturnFeeMapViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnFeeMapViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReturnFeeMapViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Plain assignment with no null check; a null from the provider would reach the view model
    // unchanged.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
