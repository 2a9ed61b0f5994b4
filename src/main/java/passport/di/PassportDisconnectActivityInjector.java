/*
 * Fills the injectable fields of a PassportDisconnectActivity from seven providers held for the
 * injector's lifetime. create or the constructor only stores them. Each injectMembers call then
 * takes one value per provider and writes it into the given activity. The view model factory, both
 * intent extractors and the app context are set through ViewModelExtractorMembersInjector's static
 * helpers. The two error handlers and the view model are set through the static setters here,
 * which can also be called alone.
 */
package passport.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity;
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class PassportDisconnectActivityInjector implements MembersInjector<PassportDisconnectActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Shares the StateBundler type with intentExtractorProvider, so the two can be swapped in the
   * constructor without a compile error; only argument position tells them apart.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PassportDisconnectViewModel> viewModelProvider;

  /**
   * Stores the providers and calls none of them, so no dependency is created before injectMembers.
   */
  public PassportDisconnectActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportDisconnectViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PassportDisconnectActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportDisconnectViewModel> viewModelProvider) {
    return new PassportDisconnectActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Writes the activity's field directly, and the activity is in another package, so the field
   * must stay public or this line no longer compiles. A null argument is stored as is.
   */
  public static void injectDialogErrorFunctions(PassportDisconnectActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PassportDisconnectActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(PassportDisconnectActivity instance,
      PassportDisconnectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls get() on each of the seven providers once per call, so whether two activities share an
   * object is decided by the provider. An exception from one get() leaves earlier fields set and
   * later ones untouched.
   */
  @Override
  public void injectMembers(PassportDisconnectActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
