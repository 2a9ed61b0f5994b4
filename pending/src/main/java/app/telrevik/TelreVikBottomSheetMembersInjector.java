package app.telrevik;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.BaseBottomSheetMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of TelreVikBottomSheet. Four of them go through
 * BaseBottomSheetMembersInjector for the shared supertype.
 */
public final class TelreVikBottomSheetMembersInjector implements MembersInjector<TelreVikBottomSheet> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;
  public final Provider<StateBundler> intentExtractor;
  public final Provider<StateBundler> compressIntentExtractor;
  public final Provider<Context> appContext;
  public final Provider<DebugErrorHandler> logErrorFunctions;
  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
  public final Provider<TelreVikViewModel> viewModel;

  /**
   * The providers are kept and not called, so building this injector builds no dependencies.
   */
  public TelreVikBottomSheetMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<TelreVikViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<TelreVikBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<TelreVikViewModel> viewModel) {
    return new TelreVikBottomSheetMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  @Override
  public void injectMembers(TelreVikBottomSheet instance) {
    // Base fields go first, through the base-type injector. Its setters are used so that fields
    // declared in the base class are assigned.
    BaseBottomSheetMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    // Both extractor arguments have type StateBundler. Mixing them up would compile but would
    // assign the wrong instances.
    BaseBottomSheetMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseBottomSheetMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    BaseBottomSheetMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // viewModel comes straight from its provider and not through viewModelProviderFactory, so the
    // two may be separate instances.
    injectViewModel(instance, viewModel.get());
  }

  /**
   * Direct field writes. The fields must not become private or final.
   */
  public static void injectLogErrorFunctions(TelreVikBottomSheet instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(TelreVikBottomSheet instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(TelreVikBottomSheet instance,
      TelreVikViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
