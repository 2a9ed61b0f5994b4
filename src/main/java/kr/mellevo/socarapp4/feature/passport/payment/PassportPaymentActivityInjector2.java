/*
 * Fills the injectable fields of a PassportPaymentActivity from seven Dagger providers captured at
 * construction. injectMembers first hands four values to ViewModelExtractorMembersInjector: the
 * ViewModelProvider.Factory, two StateBundler instances and the application Context. It then sets
 * the activity's own log handler, dialog handler and view model through the static setters below.
 * Those setters write the fields directly, so the fields must stay non-private and visible from
 * this package.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import android.content.Context;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassportPaymentActivityInjector2 implements MembersInjector<PassportPaymentActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This has the same type as intentExtractorProvider, and only argument position tells the two
   * apart. Swapping them in the constructor or in create still compiles, but each StateBundler
   * then lands in the other's field.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PassportPaymentViewModel> viewModelProvider;

  public PassportPaymentActivityInjector2(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportPaymentViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This is the static entry point, and it returns the injector typed only as the MembersInjector
   * interface. Its argument order must match the constructor exactly.
   */
  public static MembersInjector<PassportPaymentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportPaymentViewModel> viewModelProvider) {
    return new PassportPaymentActivityInjector2(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Each static setter can be called on its own to set a single field without going through any
   * provider.
   */
  public static void injectLogErrorFunctions(PassportPaymentActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportPaymentActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PassportPaymentActivity instance,
      PassportPaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PassportPaymentActivity instance) {
    // Supertype fields are filled first, then this class's own. Each provider's get() runs once
    // per call, so whether the activity gets a new or a shared object depends on that binding's
    // scope.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider, not from the ViewModelProvider.Factory set
    // on the first line of this method.
    injectViewModel(instance, viewModelProvider.get());
  }
}
