/*
 * Fills the injectable fields of a ReferenceNotificationActivity from seven providers, mirroring
 * the feedback nudge bottom sheet injector but with a NotificationViewModel. injectMembers asks
 * each provider once in a fixed order. The four shared fields are set through
 * ViewModelExtractorMembersInjector. The error handlers and the view model are set through this
 * class's static helpers, which assign the fields directly and so need them visible from this
 * package.
 */
package app.di.reference;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceActivityMembersInjector implements MembersInjector<ReferenceNotificationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider, so a swap in the constructor or create would compile and
   * inject each extractor into the other's field. Keep the argument order.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<NotificationViewModel> viewModelProvider;

  public ReferenceActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<NotificationViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface; arguments go straight through
   * in the same order.
   */
  public static MembersInjector<ReferenceNotificationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<NotificationViewModel> viewModelProvider) {
    return new ReferenceActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * If any provider throws, fields assigned before it keep their values and the rest stay unset.
   * No provider result is cached here, so a second injection fetches every value again.
   */
  @Override
  public void injectMembers(ReferenceNotificationActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider rather than from the ViewModelProvider.Factory
    // injected just above.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static setters set one field each and can be used without an injector instance.
   */
  public static void injectLogErrorFunctions(ReferenceNotificationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceNotificationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ReferenceNotificationActivity instance,
      NotificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
