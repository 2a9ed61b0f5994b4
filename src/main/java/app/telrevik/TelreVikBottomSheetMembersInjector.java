/*
 * Sets seven fields on TelreVikPopupFragment from seven providers each time injectMembers runs.
 * Its view model is a DateTimeSelectionViewModel drawn from its own provider, alongside a
 * ViewModelProvider.Factory, two StateBundler values, a Context and two error handlers. The last
 * three fields are set by the static setters in this class, which assign directly into fields
 * visible from app.telrevik.
 */
package app.telrevik;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of TelreVikPopupFragment. Four of them go through
 * GroupExtractorMembersInjector for the shared supertype.
 */
public final class TelreVikBottomSheetMembersInjector implements MembersInjector<TelreVikPopupFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;
  /**
   * intentExtractor and compressIntentExtractor share the type StateBundler, so only their
   * position in the constructor and create tells them apart. Swapping those arguments compiles and
   * silently crosses the fields.
   */
  public final Provider<StateBundler> intentExtractor;
  public final Provider<StateBundler> compressIntentExtractor;
  public final Provider<Context> appContext;
  public final Provider<DebugErrorHandler> logErrorFunctions;
  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
  public final Provider<DateTimeSelectionViewModel> viewModel;

  public TelreVikBottomSheetMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<DateTimeSelectionViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<TelreVikPopupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<DateTimeSelectionViewModel> viewModel) {
    return new TelreVikBottomSheetMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(TelreVikPopupFragment instance) {
    // Provider calls run in the listed order. If one throws, the fields already set stay set and
    // the rest keep their prior values.
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view model comes from the injected provider, not from the ViewModelProvider.Factory set
    // above; this class does not connect the two.
    injectViewModel(instance, viewModel.get());
  }

  public static void injectLogErrorFunctions(TelreVikPopupFragment instance,
      DebugErrorHandler logErrorFunctions) {
    // Each setter stores its value without a null check, and because it is static it can be called
    // on any fragment without an injector instance.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(TelreVikPopupFragment instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(TelreVikPopupFragment instance,
      DateTimeSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
