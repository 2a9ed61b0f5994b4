/*
 * Fills the dependency fields of a ReferenceRadioButtonActivity from seven providers held since
 * construction. Each injectMembers call reads every provider once. The view model factory, the two
 * StateBundler values and the app context pass through ViewModelExtractorMembersInjector, and the
 * debug and release error handlers plus a PassportSuspendViewModel are written by this class's
 * static setters. The providers are its only state, so one injector may be reused across
 * instances.
 */
package di.reference;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceActivityMembersInjector implements MembersInjector<ReferenceRadioButtonActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  /**
   * Same type as intentExtractor, so the two are told apart only by argument position. Passing
   * them in swapped order compiles fine but puts each value in the other's field.
   */
  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<PassportSuspendViewModel> viewModel;

  public ReferenceActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<PassportSuspendViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  /**
   * Same as calling the constructor; keep the parameter order unchanged.
   */
  public static MembersInjector<ReferenceRadioButtonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<PassportSuspendViewModel> viewModel) {
    return new ReferenceActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, 
        appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(ReferenceRadioButtonActivity instance) {
    // The shared injector's four fields are written before this class's three. If a provider
    // throws, the fields set before it stay set and the rest stay unassigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectViewModel(instance, viewModel.get());
  }

  public static void injectLogErrorFunctions(ReferenceRadioButtonActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceRadioButtonActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Assigns the given view model as is; calling this after injectMembers replaces the one injected
   * from the provider.
   */
  public static void injectViewModel(ReferenceRadioButtonActivity instance,
      PassportSuspendViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
