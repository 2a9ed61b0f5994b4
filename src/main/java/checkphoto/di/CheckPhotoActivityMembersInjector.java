/*
 * Fills the injected fields of a CheckPhotoActivity from four providers: a DebugErrorHandler, a
 * ReleaseErrorHandler, a StateBundler and the screen's CheckPhotoViewModel. The providers are
 * captured once, at construction or through create, and each injectMembers call asks every
 * provider for a value and writes it straight into the matching activity field through the static
 * inject helpers, which can also be called on their own to set a single field.
 */
package checkphoto.di;

import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.photo.check.CheckPhotoActivity;
import kr.mellevo.photo.check.CheckPhotoViewModel;

public final class CheckPhotoActivityMembersInjector implements MembersInjector<CheckPhotoActivity> {
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<CheckPhotoViewModel> viewModelProvider;

  public CheckPhotoActivityMembersInjector(
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<CheckPhotoViewModel> viewModelProvider) {
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CheckPhotoActivity> create(
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<CheckPhotoViewModel> viewModelProvider) {
    return new CheckPhotoActivityMembersInjector(logErrorFunctionsProvider, dialogErrorFunctionsProvider, intentExtractorProvider, viewModelProvider);
  }

  /**
   * Calls get() on each provider in a fixed order: log handler, dialog handler, state bundler,
   * then view model. A provider that builds a new object yields a fresh one on every injection,
   * and an exception from one provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(CheckPhotoActivity instance) {
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectIntentExtractor(instance, intentExtractorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each static helper assigns one field directly, so those activity fields cannot be private, and
   * a null argument is stored as is.
   */
  public static void injectLogErrorFunctions(
      CheckPhotoActivity instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(
      CheckPhotoActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectIntentExtractor(
      CheckPhotoActivity instance, StateBundler intentExtractor) {
    instance.intentExtractor = intentExtractor;
  }

  public static void injectViewModel(
      CheckPhotoActivity instance, CheckPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
