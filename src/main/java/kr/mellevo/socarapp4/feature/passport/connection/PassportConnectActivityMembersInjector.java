/*
 * Fills a PassportConnectActivity's injected fields from seven Dagger providers. injectMembers
 * hands the view model factory, both StateBundler values and the app context to
 * ViewModelExtractorMembersInjector for the supertype's fields, then sets the activity's two error
 * handlers and its view model through the static inject methods. Every value is fetched from its
 * provider during injection; none is deferred through a Lazy.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;

public final class PassportConnectActivityMembersInjector implements MembersInjector<PassportConnectActivity> {
  /**
   * Kept for the injector's lifetime and asked again each time injectMembers runs.
   */
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Shares its type with compressIntentExtractorProvider, so only constructor argument order tells
   * the two apart; swapping them still compiles and gives each field the other's object.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PassportConnectViewModel> viewModelProvider;

  public PassportConnectActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportConnectViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards the seven providers, unchanged and in order, to the constructor.
   */
  public static MembersInjector<PassportConnectActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportConnectViewModel> viewModelProvider) {
    return new PassportConnectActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PassportConnectActivity instance) {
    // Supertype fields are set first; if a get() throws, the fields after it stay unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its own provider here, separately from the
    // ViewModelProvider.Factory set above.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setters write the activity's fields directly and store the value as given, null
   * included, so those fields must be visible to this package.
   */
  public static void injectLogErrorFunctions(PassportConnectActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportConnectActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PassportConnectActivity instance,
      PassportConnectViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
