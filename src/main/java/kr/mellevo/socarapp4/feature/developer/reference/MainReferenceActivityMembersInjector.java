/*
 * Fills the fields of an existing MainReferenceActivity from seven providers fixed at
 * construction. injectMembers resolves each provider once per call. Four values go through the
 * shared ViewModelExtractorMembersInjector setters and three through this class's static setters,
 * which assign the activity's fields directly. Because get() is called on every injection, whether
 * two activities share an object depends entirely on how each provider was bound.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import app.dialog.ViewModelExtractorMembersInjector;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class MainReferenceActivityMembersInjector implements MembersInjector<MainReferenceActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This has the same StateBundler type as intentExtractorProvider but is kept as a separate
   * provider, so the two extractor fields may hold different objects.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<MainReferenceViewModel> viewModelProvider;

  public MainReferenceActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<MainReferenceViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MainReferenceActivity instance) {
    // The shared base fields are filled first, in this order. An exception from any get() ends
    // injection and leaves the fields after it unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // The error-handler fields are specific to MainReferenceActivity and are set through this
    // class's own setters.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider, not from the ViewModelProvider.Factory set
    // above, so the two values are independent.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Same as the constructor, but it returns the MembersInjector interface. The providers must be
   * passed in constructor order.
   */
  public static MembersInjector<MainReferenceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<MainReferenceViewModel> viewModelProvider) {
    return new MainReferenceActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Plain field assignment, so MainReferenceActivity.viewModel must not be private. The two
   * setters below rely on the same access.
   */
  public static void injectViewModel(MainReferenceActivity instance, MainReferenceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLogErrorFunctions(MainReferenceActivity instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(MainReferenceActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
