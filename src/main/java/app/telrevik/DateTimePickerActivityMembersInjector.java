/*
 * Fills the injected fields of DateTimePickerActivity from seven providers. injectMembers fetches
 * each provider in turn. The first four values go through ViewModelExtractorMembersInjector, and
 * the last three are assigned by the static setters here. Every call to injectMembers fetches
 * every provider again, so a second call, on the same activity or another, gets whatever those
 * providers return at that moment.
 */
package app.telrevik;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity;
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel;

public final class DateTimePickerActivityMembersInjector implements MembersInjector<DateTimePickerActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;
  /**
   * This field and the next both have type StateBundler, so only argument position tells them
   * apart. Swapping them in the constructor or create still compiles but sets the wrong fields.
   */
  public final Provider<StateBundler> intentExtractor;
  public final Provider<StateBundler> compressIntentExtractor;
  public final Provider<Context> appContext;
  public final Provider<DebugErrorHandler> logErrorFunctions;
  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
  public final Provider<DateTimePickerViewModel> viewModel;

  public DateTimePickerActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<DateTimePickerViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<DateTimePickerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<DateTimePickerViewModel> viewModel) {
    return new DateTimePickerActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(DateTimePickerActivity instance) {
    // The provider calls run in this order. If one throws, the fields set before it stay set and
    // the later ones stay unassigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    // The setters below write fields of DateTimePickerActivity, a class in another package, so
    // those fields must stay public for this class to compile.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // viewModel comes from its own provider, not from the ViewModelProvider.Factory injected
    // first; both are set, and nothing here links them.
    injectViewModel(instance, viewModel.get());
  }

  public static void injectLogErrorFunctions(DateTimePickerActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DateTimePickerActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(DateTimePickerActivity instance,
      DateTimePickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
