/*
 * Fills the injectable fields of a HoldActivity from seven providers. injectMembers first sets the
 * view-model factory, both StateBundler values and the app Context through
 * ViewModelExtractorMembersInjector's helpers. It then sets the logging and dialog error handlers
 * and finally the HoldViewModel through this class's static methods. Each provider's get() is
 * called once per injection, so whether instances are shared between activities depends only on
 * how those providers are bound.
 */
package app.di.hold;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.launch.hold.HoldActivity;

public final class HoldActivityMembersInjector implements MembersInjector<HoldActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two providers of the same StateBundler type are told apart only by their position, so swapping
   * these constructor or create arguments still compiles but puts each bundler into the other's
   * field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<HoldViewModel> viewModelProvider;

  public HoldActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<HoldViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HoldActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<HoldViewModel> viewModelProvider) {
    return new HoldActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly with no null check; the static form lets code that already holds a
   * handler set it without building this injector.
   */
  public static void injectDialogErrorFunctions(HoldActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(HoldActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(HoldActivity instance, HoldViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(HoldActivity instance) {
    // The four helper calls run before any field of this class is assigned, so those values are in
    // place by the time the error handlers and view model arrive; an exception from any provider
    // stops injection and leaves later fields unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from viewModelProvider, not from the factory injected above,
    // so that provider's binding alone decides whether each activity gets a new HoldViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }
}
