/*
 * Fills the four injectable fields of a LicenseCameraViewModel. Providers are stored at
 * construction and each is read once per injectMembers call. The shared BaseViewModelInjector sets
 * the StateBundler and the application context. The two error handlers are assigned by the static
 * methods of this class. Unlike the activity injector, it has no second StateBundler provider and
 * no view-model field.
 */
package kr.mellevo.socarapp4.feature.register.license.camera;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLicenseCameraViewModelMembersInjector implements MembersInjector<LicenseCameraViewModel> {
  // The single StateBundler source; the activity injector's compressIntentExtractorProvider has no
  // counterpart here.
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  // Keeping providers rather than values delays creating each dependency until injection time.
  public RegisterLicenseCameraViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  public static MembersInjector<LicenseCameraViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new RegisterLicenseCameraViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider);
  }

  // Each call fetches fresh values from all four providers, so injecting the same instance twice
  // replaces every field with what the providers return then.
  @Override
  public void injectMembers(LicenseCameraViewModel instance) {
    // The BaseViewModelInjector fields are set before the fields assigned by this class.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
  }

  // Public and static so one field can be set outside a full injection; there is no check, so null
  // is stored as given.
  public static void injectLogErrorFunctions(LicenseCameraViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(LicenseCameraViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
