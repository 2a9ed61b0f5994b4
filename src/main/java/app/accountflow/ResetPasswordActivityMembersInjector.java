/*
 * Fills the injectable fields of a ResetPasswordActivity from seven providers. injectMembers first
 * sets the four fields shared with its base class through ViewModelExtractorMembersInjector. It
 * then sets the two error handlers and the view model declared on the activity, calling each
 * provider's get once per injection. Each static inject method assigns a single field directly, so
 * one value can be set without building the whole injector; create builds the injector from the
 * providers.
 */
package app.accountflow;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity;
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector implements MembersInjector<ResetPasswordActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The two StateBundler providers are separate bindings of the same type feeding different
   * fields. Swapping them in the constructor or create still compiles but wires the wrong
   * extractor into each field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ResetPasswordViewModel> viewModelProvider;

  public ResetPasswordActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ResetPasswordViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Base class fields go first. Values are drawn from the providers at this moment, so repeated
    // injectMembers calls may hand out new instances, depending on how each provider is scoped.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider, not from the injected
    // ViewModelProvider.Factory, so the activity holds whatever instance this provider returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ResetPasswordViewModel> viewModelProvider) {
    return new ResetPasswordActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * The field is assigned directly, so it must stay accessible on ResetPasswordActivity from this
   * package. No null check is made.
   */
  public static void injectLogErrorFunctions(ResetPasswordActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ResetPasswordActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ResetPasswordActivity instance,
      ResetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
