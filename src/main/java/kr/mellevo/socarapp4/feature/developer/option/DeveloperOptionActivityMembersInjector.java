/*
 * Fills the injectable fields of a DeveloperOptionActivity that already exists, using seven
 * providers captured at construction. injectMembers takes one value from each provider and writes
 * it into the activity. The first four go through ViewModelExtractorMembersInjector's shared
 * setters, and the last three go through this class's own static setters, which assign the
 * activity's fields directly. Every call to injectMembers calls get() on each provider again, so
 * whether the activity gets a shared object or a fresh one depends only on how each provider was
 * bound.
 */
package kr.mellevo.socarapp4.feature.developer.option;

import app.dialog.ViewModelExtractorMembersInjector;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class DeveloperOptionActivityMembersInjector implements MembersInjector<DeveloperOptionActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This has the same StateBundler type as intentExtractorProvider but is held as a separate
   * provider, so the two extractor fields may receive different objects.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<DeveloperOptionViewModel> viewModelProvider;

  public DeveloperOptionActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeveloperOptionViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DeveloperOptionActivity instance) {
    // Base fields are set first, in this fixed order. If any provider's get() throws, injection
    // stops there and every later field stays unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // Error handlers are set after the base fields, through the static setters below rather than
    // the shared ViewModelExtractorMembersInjector ones.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from viewModelProvider. It does not come from the
    // ViewModelProvider.Factory injected on the first line, so the two are obtained independently.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but it returns the MembersInjector interface so that
   * callers depend only on that type.
   */
  public static MembersInjector<DeveloperOptionActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeveloperOptionViewModel> viewModelProvider) {
    return new DeveloperOptionActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so DeveloperOptionActivity.viewModel must be accessible from this
   * class and cannot be private. The same holds for the two setters below.
   */
  public static void injectViewModel(DeveloperOptionActivity instance, DeveloperOptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLogErrorFunctions(DeveloperOptionActivity instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DeveloperOptionActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
