/*
 * Fills the injectable fields of RegisterLicenseGuideActivity from seven providers. injectMembers
 * resolves each provider once and writes its value into the activity. The view model provider
 * factory, both intent extractors and the app context go through the shared
 * ViewModelExtractorMembersInjector helpers. The two error handlers and the view model are
 * assigned by this class's static setters. Two StateBundler providers are held separately, so the
 * plain and compressed extractors can be bound independently. Each setter can be called alone to
 * set one field.
 */
package app.inject.licenseguide;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;

import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity;
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel;

import javax.inject.Provider;

public final class RegisterLicenseGuideActivityInjector implements MembersInjector<RegisterLicenseGuideActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider but a separate binding; its value fills the activity's
   * compress extractor slot.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the view model assigned directly to the activity's viewModel field. It comes from
   * this provider and not from the ViewModelProvider.Factory above.
   */
  public final Provider<RegisterLicenseGuideViewModel> viewModelProvider;

  public RegisterLicenseGuideActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RegisterLicenseGuideViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RegisterLicenseGuideActivity instance) {
    // Each get call resolves its dependency now. The helper-injected fields are written first and
    // the view model last.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<RegisterLicenseGuideActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RegisterLicenseGuideViewModel> viewModelProvider) {
    return new RegisterLicenseGuideActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectLogErrorFunctions(RegisterLicenseGuideActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // Plain field assignment, so the activity's field must be accessible from this package. A null
    // value is stored unchanged.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RegisterLicenseGuideActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(RegisterLicenseGuideActivity instance,
      RegisterLicenseGuideViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
