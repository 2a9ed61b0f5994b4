/*
 * Fills the injectable fields of a PassportSuspendDefenceActivity from seven providers held since
 * construction. injectMembers passes the ViewModelProvider.Factory, two StateBundler instances and
 * the application Context to ViewModelExtractorMembersInjector. It then assigns this activity's
 * log handler, dialog handler and view model through the static setters below. Those setters write
 * the fields directly, so the fields must remain non-private and reachable from this package.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassportSuspendDefenceActivityInjector implements MembersInjector<PassportSuspendDefenceActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This shares its type with intentExtractorProvider, and only parameter position keeps them
   * apart. Exchanging the two arguments in the constructor or in create compiles cleanly but swaps
   * which StateBundler each field receives.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PassportSuspendDefenceViewModel> viewModelProvider;

  public PassportSuspendDefenceActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportSuspendDefenceViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector. The arguments must follow the
   * constructor's order, which matters most for the two StateBundler providers.
   */
  public static MembersInjector<PassportSuspendDefenceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportSuspendDefenceViewModel> viewModelProvider) {
    return new PassportSuspendDefenceActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * The static setters can each be used alone to set one field with a ready value, bypassing the
   * providers.
   */
  public static void injectLogErrorFunctions(PassportSuspendDefenceActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportSuspendDefenceActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PassportSuspendDefenceActivity instance,
      PassportSuspendDefenceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PassportSuspendDefenceActivity instance) {
    // Supertype fields are set before this class's own. Every provider's get() runs once per call,
    // so each binding's scope decides whether the activity shares or owns the object.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken directly from its provider, separately from the
    // ViewModelProvider.Factory assigned at the start of this method.
    injectViewModel(instance, viewModelProvider.get());
  }
}
