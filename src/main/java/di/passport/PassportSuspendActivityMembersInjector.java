/*
 * Fills the dependency fields of a PassportSuspendActivity from seven providers captured at
 * construction. injectMembers pulls one value from each provider at injection time. The view model
 * factory, both state bundlers and the app context are set through
 * ViewModelExtractorMembersInjector, while the two error handlers and the SuspendViewModel are
 * assigned here by static setters. Apart from the stored providers the class keeps no state, so
 * one injector can serve many activity instances.
 */
package di.passport;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity;
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel;

public final class PassportSuspendActivityMembersInjector implements MembersInjector<PassportSuspendActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  /**
   * Shares its type with intentExtractor, so only the argument position in the constructor and
   * create keeps the two apart. Swapping them still compiles but fills each field with the other's
   * value.
   */
  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * Read once per injectMembers call; injecting the same activity again overwrites the field with
   * whatever the provider returns next.
   */
  public final Provider<SuspendViewModel> viewModel;

  public PassportSuspendActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<SuspendViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  /**
   * Static wrapper over the constructor with the same seven parameters in the same order.
   */
  public static MembersInjector<PassportSuspendActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<SuspendViewModel> viewModel) {
    return new PassportSuspendActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, 
        appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(PassportSuspendActivity instance) {
    // Fields handled by the shared injector are set before this class's own. A provider that
    // throws leaves the fields after it unset, while earlier ones keep their values.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectViewModel(instance, viewModel.get());
  }

  public static void injectLogErrorFunctions(PassportSuspendActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportSuspendActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PassportSuspendActivity instance,
      SuspendViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
