/*
 * Fills the injectable fields of a ProfileSelectDialogFragment from seven providers. injectMembers
 * first sets the four fields declared on the fragment's base type through
 * ExtractorMembersInjector: the view-model factory, two StateBundler instances and the application
 * Context. It then assigns the fragment's own log and dialog error handlers and its
 * ProfileSelectViewModel through this class's static inject methods. Each provider's get is called
 * once per injectMembers call, so the scoping of each binding decides whether fragments share
 * instances.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ProfileSelectDialogFragmentInjector implements MembersInjector<ProfileSelectDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * The two StateBundler providers are kept apart: this one fills the intent extractor field and
   * the next one fills the compress intent extractor field. They may therefore be bound to
   * different instances.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies a ProfileSelectViewModel directly, separately from the ViewModelProvider.Factory held
   * above.
   */
  public final Provider<ProfileSelectViewModel> viewModelProvider;

  public ProfileSelectDialogFragmentInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ProfileSelectViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileSelectDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ProfileSelectViewModel> viewModelProvider) {
    return new ProfileSelectDialogFragmentInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly with no null check, so the fragment field must be visible from this
   * package.
   */
  public static void injectDialogErrorFunctions(ProfileSelectDialogFragment instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ProfileSelectDialogFragment instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ProfileSelectDialogFragment instance,
      ProfileSelectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ProfileSelectDialogFragment instance) {
    // These four calls set fields declared on the base type. Only the fragment's own fields are
    // assigned by the static methods of this class.
    ExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider, not through the injected
    // ViewModelProvider.Factory. Whether it is the same instance that factory would return depends
    // on how the binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }
}
