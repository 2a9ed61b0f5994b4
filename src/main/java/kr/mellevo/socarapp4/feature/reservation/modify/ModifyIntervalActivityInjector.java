/*
 * Fills the injectable fields of a ModifyIntervalActivity from seven providers. injectMembers
 * first sets the four fields declared on the activity's base type through
 * ViewModelExtractorMembersInjector: the view-model factory, two StateBundler instances and the
 * application Context. It then assigns the activity's own log and dialog error handlers and its
 * ModifyIntervalViewModel through this class's static inject methods. Each provider's get runs
 * once per injectMembers call, so binding scope decides whether instances are shared.
 */
package kr.mellevo.socarapp4.feature.reservation.modify;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ModifyIntervalActivityInjector implements MembersInjector<ModifyIntervalActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This StateBundler provider fills the intent extractor field. The next one fills the compress
   * intent extractor field, so the two may be bound to different instances.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the ModifyIntervalViewModel directly, separately from the ViewModelProvider.Factory
   * held above.
   */
  public final Provider<ModifyIntervalViewModel> viewModelProvider;

  public ModifyIntervalActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ModifyIntervalViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ModifyIntervalActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ModifyIntervalViewModel> viewModelProvider) {
    return new ModifyIntervalActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly with no null check, so the activity field must be visible from this
   * package.
   */
  public static void injectDialogErrorFunctions(ModifyIntervalActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ModifyIntervalActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ModifyIntervalActivity instance,
      ModifyIntervalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ModifyIntervalActivity instance) {
    // These four calls set fields declared on the base type. Only the activity's own fields are
    // assigned by the static methods below.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider, not through the injected
    // ViewModelProvider.Factory. Whether it matches the factory's instance depends on how the
    // binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }
}
