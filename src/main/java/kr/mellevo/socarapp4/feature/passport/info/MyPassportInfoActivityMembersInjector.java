/*
 * Fills the injectable fields of a MyPassportInfoActivity after the activity has been created,
 * using seven Dagger providers captured at construction. injectMembers first passes four values to
 * ViewModelExtractorMembersInjector, which assigns the fields the activity inherits. It then sets
 * the activity's own two error-handler fields and its view-model field through the static inject
 * methods. Every call to injectMembers asks each provider for a value again, so whether the
 * activity shares instances with other objects depends on how those providers are scoped, not on
 * this class.
 */
package kr.mellevo.socarapp4.feature.passport.info;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Holds no per-activity state, only providers, so one injector can be applied to any number of
 * activities.
 */
public final class MyPassportInfoActivityMembersInjector implements MembersInjector<MyPassportInfoActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Has the same type as compressIntentExtractorProvider, so passing the two in swapped order
   * still compiles; each feeds a different field, so keep them in their constructor positions.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<MyPassportInfoViewModel> viewModelProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public MyPassportInfoActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<MyPassportInfoViewModel> viewModelProvider) {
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
  public static MembersInjector<MyPassportInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<MyPassportInfoViewModel> viewModelProvider) {
    return new MyPassportInfoActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Inherited fields are set before the activity's own fields, and the view model is requested
   * last, after every other provider has already been read for this instance.
   */
  @Override
  public void injectMembers(MyPassportInfoActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null; being
   * static, it can be called with a value from any source, not only a provider.
   */
  public static void injectLogErrorFunctions(MyPassportInfoActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(MyPassportInfoActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(MyPassportInfoActivity instance,
      MyPassportInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
