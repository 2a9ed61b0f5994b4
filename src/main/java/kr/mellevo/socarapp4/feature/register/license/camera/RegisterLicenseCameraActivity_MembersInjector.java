/*
 * Fills the injectable fields of a RegisterLicenseCameraActivity from seven stored providers. The
 * constructor or create keeps the providers without calling them. Each injectMembers call then
 * asks every provider for one value and assigns it. ViewModelExtractorMembersInjector sets the
 * first four fields: the view-model factory, two StateBundler values and the application context.
 * This class's own static methods then set the two error handlers and the LicenseCameraViewModel.
 */
package kr.mellevo.socarapp4.feature.register.license.camera;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLicenseCameraActivity_MembersInjector implements MembersInjector<RegisterLicenseCameraActivity> {
  // Read again on every injectMembers call, so whether the activity gets a shared or a fresh
  // factory depends on how this provider is bound.
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  // Same StateBundler type as intentExtractorProvider but a separate provider, so the two may be
  // bound to different instances.
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<LicenseCameraViewModel> viewModelProvider;

  // Only stores references; no dependency is built until injectMembers runs.
  public RegisterLicenseCameraActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<LicenseCameraViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Same as the constructor. The argument order must match exactly, because two arguments share
  // the StateBundler type and swapping them would still compile while injecting each value into
  // the other field.
  public static MembersInjector<RegisterLicenseCameraActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<LicenseCameraViewModel> viewModelProvider) {
    return new RegisterLicenseCameraActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  // Fields are set by plain assignment in the order below, so a provider that throws leaves the
  // earlier fields set and the later ones untouched.
  @Override
  public void injectMembers(RegisterLicenseCameraActivity instance) {
    // These four fields go through the shared ViewModelExtractorMembersInjector helpers rather
    // than through static methods of this class.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider, not from the factory injected above, so the two
    // agree only if their bindings make them agree.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Public and static so a single field can be set without a full injection; the argument is
  // stored as is, null included.
  public static void injectLogErrorFunctions(RegisterLicenseCameraActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RegisterLicenseCameraActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(RegisterLicenseCameraActivity instance,
      LicenseCameraViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
