/*
 * Fills the injectable fields of UseExtraDiscountActivity from seven providers. injectMembers
 * takes one value from each provider and writes it into the activity. The first four values go
 * through the shared ViewModelExtractorMembersInjector helpers, and the last three go through this
 * class's own static setters, which assign the activity's fields directly. The two StateBundler
 * providers are kept separate, so the plain and compressed extractors can be bound independently.
 * Each static setter can also be called on its own to set a single field.
 */
package app.discount.usebind;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity;
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel;

import javax.inject.Provider;

public final class UseExtraDiscountActivityInjector implements MembersInjector<UseExtraDiscountActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider but a separate binding; its value goes into the
   * activity's compress extractor slot.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the view model that is assigned straight to the activity's viewModel field. It comes
   * from this provider and not from the ViewModelProvider.Factory injected above.
   */
  public final Provider<UseExtraDiscountViewModel> viewModelProvider;

  public UseExtraDiscountActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<UseExtraDiscountViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(UseExtraDiscountActivity instance) {
    // Each get call resolves its dependency at injection time. The fields are written in this
    // order, so within this method the view model is set last.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them; nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<UseExtraDiscountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<UseExtraDiscountViewModel> viewModelProvider) {
    return new UseExtraDiscountActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectLogErrorFunctions(UseExtraDiscountActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // Writes the field directly, so the activity's field must be accessible from this package. A
    // null argument is stored as is.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(UseExtraDiscountActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(UseExtraDiscountActivity instance,
      UseExtraDiscountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
