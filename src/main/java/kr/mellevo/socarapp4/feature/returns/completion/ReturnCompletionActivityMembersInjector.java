/*
 * Fills the injectable fields of a ReturnCompletionActivity from seven providers when
 * injectMembers runs. The ViewModelProvider.Factory, the two StateBundlers and the Context are set
 * through ViewModelExtractorMembersInjector. The two error handlers and the
 * ReturnCompletionViewModel are then written directly to the activity. Every provider is asked for
 * a value on each call, in the order of the statements. The static inject methods allow setting
 * one field at a time without an injector instance.
 */
package kr.mellevo.socarapp4.feature.returns.completion;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ReturnCompletionActivityMembersInjector implements MembersInjector<ReturnCompletionActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This provider and compressIntentExtractorProvider have the same type, StateBundler, so only
   * their constructor order keeps them apart. Swapping them compiles without complaint.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReturnCompletionViewModel> viewModelProvider;

  public ReturnCompletionActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnCompletionViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReturnCompletionActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnCompletionViewModel> viewModelProvider) {
    return new ReturnCompletionActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ReturnCompletionActivity instance) {
    // These four calls cover the fields handled by ViewModelExtractorMembersInjector, and they run
    // before the activity-specific fields.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken directly from viewModelProvider, independently of the
    // ViewModelProvider.Factory injected first. Both references remain on the activity.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(ReturnCompletionActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // Fields are written directly, so logErrorFunctions, dialogErrorFunctions and viewModel must
    // be reachable from this package.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnCompletionActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ReturnCompletionActivity instance,
      ReturnCompletionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
