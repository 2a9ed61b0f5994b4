/*
 * Fills the injectable fields of ReturnPreviewActivity from seven providers. First the four
 * members it shares with its base type are set through ViewModelExtractorMembersInjector. Then the
 * activity's own log and dialog error handlers and ReturnPreviewViewModel are assigned directly.
 * Every provider is asked once per injectMembers call, so repeated injection can hand out new
 * objects if the providers do.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ReturnPreviewActivityMembersInjector implements MembersInjector<ReturnPreviewActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  /**
   * This provider and compressIntentExtractor have the same type. Only argument order separates
   * them, so reordering the parameters would swap them without any compile error.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ReturnPreviewViewModel> viewModel;

  public ReturnPreviewActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ReturnPreviewViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  /**
   * Returns the interface type so that callers rely only on injectMembers.
   */
  public static MembersInjector<ReturnPreviewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory, Provider<StateBundler> intentExtractor,
      Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ReturnPreviewViewModel> viewModel) {
    return new ReturnPreviewActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(ReturnPreviewActivity instance) {
    // The base-type members are injected first, then the activity's own fields below.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view model is taken directly from its provider, not built through the
    // ViewModelProvider.Factory injected above.
    injectViewModel(instance, viewModel.get());
  }

  public static void injectLogErrorFunctions(ReturnPreviewActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // This assignment reaches the field directly, so that field must stay non-private to this
    // package.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnPreviewActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ReturnPreviewActivity instance,
      ReturnPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
