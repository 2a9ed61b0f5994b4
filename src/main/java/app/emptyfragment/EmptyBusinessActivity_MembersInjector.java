/*
 * Fills the dependency fields of an EmptyFragment after it has been created. The constructor only
 * stores seven providers. injectMembers pulls one value from each and assigns it: first the four
 * fields set through DetailExtractorMembersInjector, then the two error handlers and the view
 * model through this class's own static setters. The static setters each assign a single field and
 * can also be called on their own.
 */
package app.emptyfragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.DetailExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmptyBusinessActivity_MembersInjector implements MembersInjector<EmptyFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This is a second provider of the same StateBundler type as intentExtractorProvider, and the
   * two feed different fields. Their positions in the constructor and in create must not be
   * swapped, because the compiler cannot catch a swap between arguments of the same type.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<EmptyViewModel> viewModelProvider;

  public EmptyBusinessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<EmptyViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmptyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<EmptyViewModel> viewModelProvider) {
    // Returns a new injector on every call. The providers are stored, not invoked, so nothing is
    // resolved until injectMembers runs.
    return new EmptyBusinessActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectDialogErrorFunctions(EmptyFragment instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(EmptyFragment instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(EmptyFragment instance, EmptyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(EmptyFragment instance) {
    // Fields set through DetailExtractorMembersInjector are assigned before this class's own
    // fields. Each provider's get is called exactly once per injectMembers call, so a provider
    // that yields new objects gives each fragment its own.
    DetailExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    DetailExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    DetailExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    DetailExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken straight from its provider here, not through the
    // ViewModelProvider.Factory injected above, so these are two separate routes to a view model.
    injectViewModel(instance, viewModelProvider.get());
  }
}
