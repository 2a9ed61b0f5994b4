/*
 * Fills the injectable fields of the reference check-button activity from a set of providers.
 * injectMembers pulls one value from each provider and assigns it. The four fields shared with the
 * base activity are routed through the shared base injector, and the activity's own error handlers
 * and view model are set through this class's static setters. The view model is taken from its own
 * provider, separately from the view model factory injected at the start.
 */
package app.developer.checkbutton;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity;
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel;

public final class ReferenceCheckButtonActivityMembersInjector implements MembersInjector<ReferenceCheckButtonActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two providers of the same StateBundler type are kept apart, one for the plain intent extractor
   * and one for the compressed one; the compiler cannot catch the two being swapped.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReferenceCheckButtonViewModel> viewModelProvider;

  /**
   * Argument order matters because several parameters share a type.
   */
  public ReferenceCheckButtonActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReferenceCheckButtonViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them.
   */
  public static MembersInjector<ReferenceCheckButtonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReferenceCheckButtonViewModel> viewModelProvider) {
    return new ReferenceCheckButtonActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * These static setters write straight into the activity's fields from another package, so those
   * fields must be public.
   */
  public static void injectDialogErrorFunctions(ReferenceCheckButtonActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReferenceCheckButtonActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ReferenceCheckButtonActivity instance,
      ReferenceCheckButtonViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ReferenceCheckButtonActivity instance) {
    // Each provider's get is called once per injection, so unscoped providers hand this activity
    // fresh instances.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // Fields declared on the activity itself are set here, after the inherited ones.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
