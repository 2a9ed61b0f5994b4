/*
 * Fills a ReferenceTextfieldViewModel's fields from six providers. injectMembers sets the intent
 * extractor and app context through BaseViewModelInjector, then prefs and the three error handlers
 * through the setters here. All values except prefs are fetched during the call. Prefs is passed
 * as a Lazy, so it is resolved on the view model's first read.
 */
package app.di.developer;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReferenceTextfieldViewModelInjector
    implements MembersInjector<ReferenceTextfieldViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * injectMembers never calls get() on this provider directly. It backs a fresh Lazy for each
   * injected instance.
   */
  public final Provider<Prefs> prefs;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * This handler is fetched once per injectMembers call and stored directly, unlike prefs.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public ReferenceTextfieldViewModelInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<Prefs> prefs,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.prefs = prefs;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static MembersInjector<ReferenceTextfieldViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<Prefs> prefs, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    return new ReferenceTextfieldViewModelInjector(intentExtractor, appContext, prefs, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions);
  }

  /**
   * Assigns the Lazy wrapper, not a Prefs, and a null Lazy would be stored as is.
   */
  public static void injectPrefs(ReferenceTextfieldViewModel instance,
      Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(ReferenceTextfieldViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceTextfieldViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReferenceTextfieldViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  @Override
  public void injectMembers(ReferenceTextfieldViewModel instance) {
    // Fields set through BaseViewModelInjector come first. If any provider throws, the remaining
    // fields are not assigned.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // DoubleCheck.lazy defers prefs.get() until the first Lazy.get() and calls it at most once,
    // even across threads, then keeps the result. Two view models injected here get two separate
    // Lazy objects.
    injectPrefs(instance, DoubleCheck.lazy(prefs));
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
  }
}
