/*
 * Fills the injected fields of a SelectAccountActivity from seven providers, as a Dagger
 * MembersInjector. Four values go through ViewModelExtractorMembersInjector helpers, and the two
 * error handlers and the view model are assigned straight to the activity's fields. Each provider
 * is queried once per injectMembers call. Whether the activity gets a fresh or a shared object
 * depends on how that provider is bound.
 */
package kr.mellevo.socarapp4.feature.account.find.userid;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;

public final class SelectAccountActivityMembersInjector implements MembersInjector<SelectAccountActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This field and the next have the same type, so only their position in the constructor tells
   * them apart.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<SelectAccountViewModel> viewModelProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SelectAccountActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SelectAccountViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order. The two Provider<StateBundler>
   * arguments can be swapped without a compile error, which would inject each extractor into the
   * other's field.
   */
  public static MembersInjector<SelectAccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SelectAccountViewModel> viewModelProvider) {
    return new SelectAccountActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectAccountActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider, separate from the ViewModelProvider.Factory
    // injected first; both end up on the activity.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. It assigns the field
   * directly, so that field must be accessible from this package.
   */
  public static void injectLogErrorFunctions(SelectAccountActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SelectAccountActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(SelectAccountActivity instance,
      SelectAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
