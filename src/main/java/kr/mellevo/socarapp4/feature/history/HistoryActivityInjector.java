/*
 * Injects an existing HistoryActivity with everything it uses. The view model provider factory,
 * two StateBundler instances and the app context go through ViewModelExtractorMembersInjector.
 * Error handlers, the remote config controller and three view models go through the setters in
 * this class. The three view models come directly from their own providers, so this code does not
 * obtain them through the injected ViewModelProvider.Factory. All providers are resolved inside
 * injectMembers, in a fixed order, once per call.
 */
package kr.mellevo.socarapp4.feature.history;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class HistoryActivityInjector implements MembersInjector<HistoryActivity> {
  /**
   * Supplies the ViewModelProvider.Factory that is set on the activity through
   * ViewModelExtractorMembersInjector.
   */
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Has the same type as intentExtractorProvider but is a separate provider injected into a
   * different field. Both may yield the same object if the component binds them alike.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the RemoteConfigController stored on the activity.
   */
  public final Provider<RemoteConfigController> remoteConfigControllerProvider;

  /**
   * Providers for the three view models the activity holds. Each is resolved once per
   * injectMembers call.
   */
  public final Provider<HistoryViewModel> viewModelProvider;

  public final Provider<BundleHistoryViewModel> bundleViewModelProvider;

  public final Provider<BikeHistoryViewModel> bikeViewModelProvider;

  public HistoryActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<HistoryViewModel> viewModelProvider,
      Provider<BundleHistoryViewModel> bundleViewModelProvider,
      Provider<BikeHistoryViewModel> bikeViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.bundleViewModelProvider = bundleViewModelProvider;
    this.bikeViewModelProvider = bikeViewModelProvider;
  }

  /**
   * Builds the injector without resolving any provider. The argument order must match the
   * constructor's, because two parameters share the StateBundler type and a swap would still
   * compile.
   */
  public static MembersInjector<HistoryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<HistoryViewModel> viewModelProvider,
      Provider<BundleHistoryViewModel> bundleViewModelProvider,
      Provider<BikeHistoryViewModel> bikeViewModelProvider) {
    return new HistoryActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, remoteConfigControllerProvider, viewModelProvider, bundleViewModelProvider, bikeViewModelProvider);
  }

  /**
   * Fields handled by ViewModelExtractorMembersInjector are set before this class's own fields. A
   * provider that throws leaves the activity only partly injected.
   */
  @Override
  public void injectMembers(HistoryActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBundleViewModel(instance, bundleViewModelProvider.get());
    injectBikeViewModel(instance, bikeViewModelProvider.get());
  }

  /**
   * Direct field writes with no null check, so the activity fields must be reachable from this
   * package.
   */
  public static void injectBikeViewModel(HistoryActivity instance,
      BikeHistoryViewModel bikeViewModel) {
    instance.bikeViewModel = bikeViewModel;
  }

  public static void injectBundleViewModel(HistoryActivity instance,
      BundleHistoryViewModel bundleViewModel) {
    instance.bundleViewModel = bundleViewModel;
  }

  public static void injectDialogErrorFunctions(HistoryActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(HistoryActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Can be called alone to replace the remote config controller on an existing activity.
   */
  public static void injectRemoteConfigController(HistoryActivity instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  public static void injectViewModel(HistoryActivity instance, HistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
