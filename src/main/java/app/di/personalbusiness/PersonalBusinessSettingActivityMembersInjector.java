/*
 * Fills the dependency fields of a PersonalBusinessSettingActivity after the activity object
 * already exists, by assigning each field directly. The seven providers are captured once at
 * construction. injectMembers pulls one value from each provider and writes it: first the four
 * fields handled by ViewModelExtractorMembersInjector, then the three this class writes itself.
 * The static inject methods let other code set a single field without holding these providers.
 */
package app.di.personalbusiness;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity;
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PersonalBusinessSettingActivityMembersInjector implements MembersInjector<PersonalBusinessSettingActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two providers share the StateBundler type, so only position tells them apart. The second
   * constructor argument fills the intent extractor and the third fills the compress intent
   * extractor, and swapping them at a call site still compiles.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PersonalBusinessSettingViewModel> viewModelProvider;

  public PersonalBusinessSettingActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PersonalBusinessSettingViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The providers are
   * stored without null checks, so a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<PersonalBusinessSettingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PersonalBusinessSettingViewModel> viewModelProvider) {
    return new PersonalBusinessSettingActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Writes straight to the field. Because the activity lives in another package, that field must
   * stay public for this assignment to compile. A null argument is stored as is.
   */
  public static void injectDialogErrorFunctions(PersonalBusinessSettingActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PersonalBusinessSettingActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(PersonalBusinessSettingActivity instance,
      PersonalBusinessSettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PersonalBusinessSettingActivity instance) {
    // Each provider's get() runs once per call, in this order. If any get() throws, the fields
    // before it are already set and the later ones keep their previous values.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // The two error handlers are separate types from separate providers, so the activity always
    // receives both, one DebugErrorHandler and one ReleaseErrorHandler.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // viewModel comes from a plain Provider and not through the viewModelProviderFactory injected
    // above, so each call stores whatever that provider returns. Calling injectMembers twice can
    // therefore replace the view model.
    injectViewModel(instance, viewModelProvider.get());
  }
}
