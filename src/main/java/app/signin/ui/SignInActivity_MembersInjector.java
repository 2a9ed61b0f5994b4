/*
 * Fills SignInActivity's injectable fields from seven providers. The four shared base fields go
 * through ViewModelExtractorMembersInjector, and the error handlers and view model are set by this
 * class's static setters. Each injectMembers call reads every provider once, in a fixed order, so
 * providers that are not memoized produce new instances per activity. The static setters can be
 * used alone to set a single field.
 */
package app.signin.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;

import app.dialog.ViewModelExtractorMembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity;
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Both StateBundler providers have the same type and are told apart only by position. Swapping
   * the constructor or create arguments would swap the two extractors without any compile error.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<SignInViewModel> signInViewModelProvider;

  public SignInActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SignInViewModel> signInViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.signInViewModelProvider = signInViewModelProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SignInViewModel> signInViewModelProvider) {
    return new SignInActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, signInViewModelProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Base-class fields are set first, through the shared injector, before the subclass fields
    // below.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // Both error handlers are written straight into public fields on the activity.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is injected from its provider rather than obtained through the view-model
    // provider factory injected above.
    injectViewModel(instance, signInViewModelProvider.get());
  }

  public static void injectDialogErrorFunctions(SignInActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Overwrites any earlier value, so repeated injection replaces the handler.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SignInActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(SignInActivity instance, SignInViewModel viewModel) {
    // Assigns the instance as given, with no null check.
    instance.viewModel = viewModel;
  }
}
