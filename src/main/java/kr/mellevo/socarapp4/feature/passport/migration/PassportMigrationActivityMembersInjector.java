/*
 * Fills the injectable fields of a PassportMigrationActivity from seven Dagger providers stored by
 * the constructor. injectMembers routes four values through ViewModelExtractorMembersInjector to
 * set the inherited fields. It then writes the activity's own log and dialog error handlers and
 * finally its PassportMigrationViewModel. Each injectMembers call reads every provider again, so
 * whether instances are shared is decided by the providers' scoping, not by this class.
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Keeps only providers and no per-activity state, so a single injector can serve every activity it
 * is applied to.
 */
public final class PassportMigrationActivityMembersInjector implements MembersInjector<PassportMigrationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Has the same StateBundler type as intentExtractorProvider; swapping the two arguments compiles
   * but fills the wrong fields, so keep the constructor order.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PassportMigrationViewModel> viewModelProvider;

  /**
   * Stores the providers without calling any of them; values are only requested in injectMembers.
   */
  public PassportMigrationActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportMigrationViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static equivalent of the constructor, with the parameters in the same order.
   */
  public static MembersInjector<PassportMigrationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PassportMigrationViewModel> viewModelProvider) {
    return new PassportMigrationActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Inherited fields are injected first and the view model last, so viewModelProvider.get() runs
   * only after the other six providers have been read for this activity.
   */
  @Override
  public void injectMembers(PassportMigrationActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write with no null check; it can be called directly with any value, and a null
   * argument leaves the field null.
   */
  public static void injectLogErrorFunctions(PassportMigrationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportMigrationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PassportMigrationActivity instance,
      PassportMigrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
