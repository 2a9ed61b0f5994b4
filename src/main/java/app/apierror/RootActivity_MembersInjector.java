/*
 * Fills the dependency fields of a RootActivity from eight providers. The constructor or create
 * only stores the providers. injectMembers then calls get() on each one and writes the results
 * into the instance: four fields go through ViewModelExtractorMembersInjector and four through the
 * static inject methods below. Nothing is cached here, so each injectMembers call asks every
 * provider again for a value.
 */
package app.apierror;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ActivityStackTracker;
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2;
import kr.mellevo.socarapp4.feature.launch.root.RootActivity;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This field and the next have the same type, Provider<StateBundler>, so the compiler cannot
   * catch a swap. Only the parameter order in the constructor and in create keeps the intent
   * extractor and the compress intent extractor apart.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ActivityStackTracker> activityControllerProvider;

  public final Provider<LaunchViewModel2> viewModelProvider;

  /**
   * Only stores references and calls no provider, so building this injector has no effect on the
   * dependencies until injectMembers runs.
   */
  public RootActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ActivityStackTracker> activityControllerProvider,
      Provider<LaunchViewModel2> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Passes its eight arguments to the constructor in the same order. Callers must keep that order,
   * because the two StateBundler parameters would accept each other's provider without complaint.
   */
  public static MembersInjector<RootActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ActivityStackTracker> activityControllerProvider,
      Provider<LaunchViewModel2> viewModelProvider) {
    return new RootActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, activityControllerProvider, viewModelProvider);
  }

  /**
   * Writes straight to the activity's field. The activity is in another package, so this field,
   * like the ones set by the methods below, must stay public for the assignment to compile.
   */
  public static void injectActivityController(RootActivity instance,
      ActivityStackTracker activityController) {
    instance.activityController = activityController;
  }

  public static void injectDialogErrorFunctions(RootActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(RootActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(RootActivity instance, LaunchViewModel2 viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // The four shared fields are set first, then the error handlers, the tracker and the view
    // model. Each get() runs here, so if a provider throws, the instance is left partly filled,
    // with the earlier fields already set.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
    // The view model comes straight from viewModelProvider and is not built through the
    // ViewModelProvider.Factory set on the first line. The two values are independent of each
    // other.
    injectViewModel(instance, viewModelProvider.get());
  }
}
