/*
 * Fills the injectable fields of a ReportCarPhotoActivity from seven providers kept since
 * construction. Each injectMembers call reads every provider once. The shared
 * ViewModelExtractorMembersInjector helpers set the view-model factory, two StateBundler values
 * and the application context. The static methods here then assign the two error handlers and the
 * ReportCarPhotoViewModel. Those static setters can also be called on their own.
 */
package kr.mellevo.socarapp4.feature.report.photo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCarPhotoActivityMembersInjector implements MembersInjector<ReportCarPhotoActivity> {
  // Read on every injection, so the activity gets whatever this binding yields at that moment,
  // shared or new.
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  // Shares the StateBundler type with intentExtractorProvider yet is a distinct provider that may
  // supply a different instance.
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  // Supplies the view model directly, independent of the factory in
  // viewModelProviderFactoryProvider.
  public final Provider<ReportCarPhotoViewModel> viewModelProvider;

  // Only keeps the providers; nothing is created until injectMembers.
  public ReportCarPhotoActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReportCarPhotoViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Mirrors the constructor. Two arguments are both Provider of StateBundler, so exchanging them
  // compiles but puts each value in the other field.
  public static MembersInjector<ReportCarPhotoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReportCarPhotoViewModel> viewModelProvider) {
    return new ReportCarPhotoActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  // Assignments run in the order below. If one provider throws, the fields before it stay set and
  // those after it are left unset.
  @Override
  public void injectMembers(ReportCarPhotoActivity instance) {
    // These four fields are set by ViewModelExtractorMembersInjector, not by static methods of
    // this class.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // Set last; no later step reads it back, so the order among these three setters has no effect
    // on the values stored.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Plain field write with no check, so a null argument is stored as is.
  public static void injectLogErrorFunctions(ReportCarPhotoActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReportCarPhotoActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  // Also usable alone to replace the view model on an existing activity.
  public static void injectViewModel(ReportCarPhotoActivity instance,
      ReportCarPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
