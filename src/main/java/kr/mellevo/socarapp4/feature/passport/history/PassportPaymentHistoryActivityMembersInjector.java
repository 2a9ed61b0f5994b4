/*
 * Populates the injectable fields of a PassportPaymentHistoryActivity from seven providers kept
 * since construction. The inherited fields come first, set through
 * ViewModelExtractorMembersInjector: the ViewModelProvider.Factory, both StateBundlers and the
 * Context. The activity's own log handler, dialog handler and view model follow. Every provider is
 * called once per injectMembers call, so injecting the same activity again overwrites each field
 * with new provider results.
 */
package kr.mellevo.socarapp4.feature.passport.history;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class PassportPaymentHistoryActivityMembersInjector implements MembersInjector<PassportPaymentHistoryActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Supplies the base type's intent extractor and has the same type as the next provider.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Shares its type with intentExtractorProvider. Exchanging these two constructor arguments
   * compiles, but each field would then hold the other bundler.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PassportPaymentHistoryViewModel> viewModelProvider;

  /**
   * Positional arguments must follow the field order exactly. Arguments of equal type are not
   * distinguished by the compiler.
   */
  public PassportPaymentHistoryActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportPaymentHistoryViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PassportPaymentHistoryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportPaymentHistoryViewModel> viewModelProvider) {
    return new PassportPaymentHistoryActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Each static setter assigns one field directly, so that field must be accessible from this
   * package. This allows a single dependency to be set without the full injector.
   */
  public static void injectDialogErrorFunctions(PassportPaymentHistoryActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PassportPaymentHistoryActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(PassportPaymentHistoryActivity instance,
      PassportPaymentHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PassportPaymentHistoryActivity instance) {
    // Inherited fields are written before the activity's own. The providers' get() calls therefore
    // execute in this fixed order.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes directly from its provider, not through the factory set above. The
    // activity can thus hold a view model that differs from one the factory would create.
    injectViewModel(instance, viewModelProvider.get());
  }
}
