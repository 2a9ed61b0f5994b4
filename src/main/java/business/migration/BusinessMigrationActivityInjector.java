/*
 * Fills the injectable fields of a BusinessMigrationActivity from seven providers. The first four
 * values go through ViewModelExtractorMembersInjector's static injectors, which set fields the
 * activity shares with that injector's type. The last three are assigned by this class's own
 * static methods. Each injectMembers call takes a value from every provider, so whether instances
 * are shared between activities depends on the providers passed in.
 */
package business.migration;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity;

public final class BusinessMigrationActivityInjector implements MembersInjector<BusinessMigrationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two providers here have the same type, StateBundler: this one feeds the intent extractor field
   * and the next one the compressed extractor field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<BusinessMigrationViewModel> viewModelProvider;

  /**
   * Arguments are matched by position, so swapping the two StateBundler providers still compiles
   * but silently crosses the two extractor fields.
   */
  public BusinessMigrationActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<BusinessMigrationViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BusinessMigrationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<BusinessMigrationViewModel> viewModelProvider) {
    return new BusinessMigrationActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BusinessMigrationActivity instance) {
    // Every provider's get() runs now, during injection. If one throws, the fields set before it
    // stay set and the later ones stay unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken straight from its provider, not from the ViewModelProvider.Factory
    // injected above, so the activity gets whatever instance that provider returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each static injector writes one field directly. A single field can be set without running the
   * whole injector, and a null argument is stored as given.
   */
  public static void injectLogErrorFunctions(BusinessMigrationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BusinessMigrationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(BusinessMigrationActivity instance,
      BusinessMigrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
