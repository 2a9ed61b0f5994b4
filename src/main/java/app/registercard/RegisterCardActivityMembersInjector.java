/*
 * Fills the injectable fields of a RegisterCardActivity from seven providers, in a fixed order.
 * The first four fields, up to and including the application context, go through
 * ViewModelExtractorMembersInjector. The two error handlers and the RegisterCardViewModel go
 * through this class's static setters. The activity type lives in another package, so every field
 * written here must be visible from this package.
 */
package app.registercard;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity;
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel;

public final class RegisterCardActivityMembersInjector implements MembersInjector<RegisterCardActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Shares the StateBundler type with intentExtractorProvider, and only argument position tells
   * them apart. Swapped arguments compile silently and put each extractor into the other's field.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the view model stored on the activity. Whether that object is fresh or shared on each
   * call depends on the provider given to create.
   */
  public final Provider<RegisterCardViewModel> viewModelProvider;

  public RegisterCardActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RegisterCardViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The parameter order
   * mirrors the constructor exactly.
   */
  public static MembersInjector<RegisterCardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RegisterCardViewModel> viewModelProvider) {
    return new RegisterCardActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegisterCardActivity instance) {
    // Each provider is asked once, from top to bottom. An exception part way through leaves the
    // later fields unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance, just as this class
   * calls ViewModelExtractorMembersInjector for the first four fields.
   */
  public static void injectLogErrorFunctions(RegisterCardActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RegisterCardActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Plain field assignment with no null check of its own.
   */
  public static void injectViewModel(RegisterCardActivity instance,
      RegisterCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
