/*
 * Fills the two error-handler fields of a BottomSheetSmartKey after it has been constructed,
 * taking each value from its Provider at injection time. create only stores the providers.
 * injectMembers calls the two static setters, which can also be used alone to set a single field.
 */
package kr.mellevo.socarapp4.feature.drive;

import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;

public final class BottomSheetSmartKeyInjector implements MembersInjector<BottomSheetSmartKey> {
  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public BottomSheetSmartKeyInjector(Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions) {
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static MembersInjector<BottomSheetSmartKey> create(
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions) {
    return new BottomSheetSmartKeyInjector(logErrorFunctions, dialogErrorFunctions);
  }

  @Override
  public void injectMembers(BottomSheetSmartKey instance) {
    // Each provider is queried once per injectMembers call. The log handler is set before the
    // dialog handler, but neither setter reads the other field.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
  }

  public static void injectLogErrorFunctions(BottomSheetSmartKey instance,
      DebugErrorHandler logErrorFunctions) {
    // Writes straight into the field, so the field must be visible from this package; whatever
    // value is passed, null included, is stored unchanged.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BottomSheetSmartKey instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
