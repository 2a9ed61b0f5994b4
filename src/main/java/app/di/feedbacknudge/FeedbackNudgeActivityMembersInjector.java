/*
 * Fills the injectable fields of a FeedbackNudgeBottomSheet from seven providers, one per field.
 * injectMembers asks each provider for a value in a fixed order and assigns it. The four fields
 * shared with other screens go through GroupExtractorMembersInjector. The error handlers and the
 * view model are set by this class's own static helpers, which write the fields directly and so
 * need them visible from this package. The static helpers also let other code set single fields
 * without building this object.
 */
package app.di.feedbacknudge;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackNudgeActivityMembersInjector implements MembersInjector<FeedbackNudgeBottomSheet> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two providers share the StateBundler type, so the compiler cannot catch a swap of
   * intentExtractorProvider and compressIntentExtractorProvider in the constructor or create. Keep
   * their argument order matched.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<FeedbackNudgeViewModel> viewModelProvider;

  public FeedbackNudgeActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FeedbackNudgeViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector.
   */
  public static MembersInjector<FeedbackNudgeBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FeedbackNudgeViewModel> viewModelProvider) {
    return new FeedbackNudgeActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Providers are called in field order; if one throws, fields set before it stay set and later
   * ones stay unset. Each get() may return a new object, as nothing here caches it.
   */
  @Override
  public void injectMembers(FeedbackNudgeBottomSheet instance) {
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its own provider, not from the injected
    // ViewModelProvider.Factory.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(FeedbackNudgeBottomSheet instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(FeedbackNudgeBottomSheet instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(FeedbackNudgeBottomSheet instance,
      FeedbackNudgeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
