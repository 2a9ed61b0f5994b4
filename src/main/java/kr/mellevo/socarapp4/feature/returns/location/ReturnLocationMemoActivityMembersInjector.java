/*
 * Fills the injectable fields of ReturnLocationMemoActivity from seven providers. First the four
 * members the activity shares with its base type are set through
 * ViewModelExtractorMembersInjector. Then its own error handlers and ReturnLocationMemoViewModel
 * are written directly. Each injectMembers call asks every provider exactly once, so anything the
 * activity holds is as fresh as its providers make it.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ReturnLocationMemoActivityMembersInjector implements MembersInjector<ReturnLocationMemoActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  /**
   * This provider and the next have the same type. Only their position in the constructor and in
   * create keeps them apart, so swapping those arguments would cross them without any compile
   * error.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ReturnLocationMemoViewModel> viewModel;

  public ReturnLocationMemoActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ReturnLocationMemoViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ReturnLocationMemoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory, Provider<StateBundler> intentExtractor,
      Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ReturnLocationMemoViewModel> viewModel) {
    return new ReturnLocationMemoActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(ReturnLocationMemoActivity instance) {
    // The base-type members go in before the activity's own fields, in the same order as the
    // constructor arguments.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    // From here on, the values are stored in fields declared on ReturnLocationMemoActivity.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view model comes straight from its provider here, not through the injected
    // ViewModelProvider.Factory.
    injectViewModel(instance, viewModel.get());
  }

  public static void injectLogErrorFunctions(ReturnLocationMemoActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // This writes the field directly, so the field must stay non-private for this class in the
    // same package to reach it.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnLocationMemoActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ReturnLocationMemoActivity instance,
      ReturnLocationMemoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
