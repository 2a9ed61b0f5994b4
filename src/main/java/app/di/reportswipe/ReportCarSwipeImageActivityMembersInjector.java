/*
 * Fills the injectable fields of a ReportCarSwipeImageActivity from seven providers. injectMembers
 * first sets the view-model factory, both StateBundler values and the app Context through
 * ViewModelExtractorMembersInjector's helpers. It then sets the logging and dialog error handlers
 * and finally the ReportSwipeImageViewModel through this class's static methods. Each provider's
 * get() is called once per injection, so sharing of instances between activities depends only on
 * how those providers are bound.
 */
package app.di.reportswipe;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity;

public final class ReportCarSwipeImageActivityMembersInjector implements MembersInjector<ReportCarSwipeImageActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two providers of the same StateBundler type are distinguished only by position, so swapping
   * these constructor or create arguments compiles but injects each bundler into the other's
   * field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReportSwipeImageViewModel> viewModelProvider;

  public ReportCarSwipeImageActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReportSwipeImageViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReportCarSwipeImageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReportSwipeImageViewModel> viewModelProvider) {
    return new ReportCarSwipeImageActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly with no null check; the static form lets a caller holding a handler
   * set it without building this injector.
   */
  public static void injectDialogErrorFunctions(ReportCarSwipeImageActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReportCarSwipeImageActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ReportCarSwipeImageActivity instance,
      ReportSwipeImageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ReportCarSwipeImageActivity instance) {
    // The four helper calls come before any field of this class is assigned; if a provider throws,
    // injection stops there and the later fields stay unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken from viewModelProvider directly, not created through the factory set
    // above, so that provider's binding decides whether each activity gets its own
    // ReportSwipeImageViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }
}
