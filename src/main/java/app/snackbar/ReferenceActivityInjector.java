/*
 * Fills the injectable fields of a SnackbarReferenceActivity from seven providers. injectMembers
 * pulls one value from each provider per call and writes it straight into the instance. The four
 * fields handled by ViewModelExtractorMembersInjector go first, then the two error handlers and
 * the view model declared on this activity. The static inject methods let callers set a single
 * field without building the injector. Nothing is cached, so injecting two activities calls every
 * provider twice.
 */
package app.snackbar;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceActivityInjector implements MembersInjector<SnackbarReferenceActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Two separate StateBundler providers that fill different fields; the binding behind each
   * decides whether they yield the same object.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The view model is injected directly from this provider, independently of the factory held in
   * viewModelFactoryProvider.
   */
  public final Provider<SnackbarViewModel> viewModelProvider;

  public ReferenceActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SnackbarViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the providers are stored as given and are not
   * called until injectMembers runs.
   */
  public static MembersInjector<SnackbarReferenceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SnackbarViewModel> viewModelProvider) {
    return new ReferenceActivityInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectDialogErrorFunctions(SnackbarReferenceActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Writes the field directly, so it must be accessible from this package; a null argument is
    // stored as is.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SnackbarReferenceActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(SnackbarReferenceActivity instance,
      SnackbarViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(SnackbarReferenceActivity instance) {
    // Fields reached through ViewModelExtractorMembersInjector are set before this activity's own
    // fields; a provider that throws stops injection and leaves the later fields unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is assigned last, after both error handlers are in place.
    injectViewModel(instance, viewModelProvider.get());
  }
}
