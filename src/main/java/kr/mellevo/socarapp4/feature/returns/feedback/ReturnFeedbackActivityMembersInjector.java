/*
 * Fills the injectable fields of a ReturnFeedbackActivity from seven Dagger providers. A caller
 * builds it with create or the constructor, passing the providers in a fixed positional order, and
 * then calls injectMembers on an activity instance. That call takes one value from each provider
 * and writes it straight into a field. The four inherited dependencies are set through
 * ViewModelExtractorMembersInjector before the activity's own error handlers and view model.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;

public final class ReturnFeedbackActivityMembersInjector implements MembersInjector<ReturnFeedbackActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This provider and compressIntentExtractorProvider share the type Provider<StateBundler>, so
   * passing them to the constructor in swapped order still compiles. Only their position tells
   * them apart.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReturnFeedbackViewModel> viewModelProvider;

  /**
   * Stores each provider as given with no null check, so a null provider only shows up as a
   * NullPointerException when injectMembers runs.
   */
  public ReturnFeedbackActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnFeedbackViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReturnFeedbackActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnFeedbackViewModel> viewModelProvider) {
    return new ReturnFeedbackActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. The static
   * helper lets a caller set this one field without building the whole injector.
   */
  public static void injectDialogErrorFunctions(ReturnFeedbackActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReturnFeedbackActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ReturnFeedbackActivity instance,
      ReturnFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Asks each provider once per call, in the order below. If a get() throws, fields set before it
   * keep their new values and later fields are left as they were.
   */
  @Override
  public void injectMembers(ReturnFeedbackActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own Provider, not from the ViewModelProvider.Factory set at
    // the start of this method.
    injectViewModel(instance, viewModelProvider.get());
  }
}
