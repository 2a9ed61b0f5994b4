/*
 * Fills the dependencies of BottomSheetSelectPaymentMethod from seven providers, with one get()
 * per provider on each injectMembers call. The first four values belong to the shared base type
 * and are written through GroupExtractorMembersInjector. The sheet's own two error handlers and
 * its SelectPaymentMethodViewModel follow. The static setters each write a single field and can be
 * used without building the injector.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.GroupExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BottomSheetSelectPaymentMethodMembersInjector implements MembersInjector<BottomSheetSelectPaymentMethod> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;
  public final Provider<StateBundler> intentExtractor;
  /**
   * Has the same type as intentExtractor, so only the order of the constructor arguments decides
   * which base-type field each one fills.
   */
  public final Provider<StateBundler> compressIntentExtractor;
  public final Provider<Context> appContext;
  public final Provider<DebugErrorHandler> logErrorFunctions;
  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
  /**
   * Supplies the sheet's view model directly. SelectPaymentMethodViewModelProvider produces this
   * type by building the instance from SelectPaymentMethodModule.
   */
  public final Provider<SelectPaymentMethodViewModel> viewModel;

  public BottomSheetSelectPaymentMethodMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<SelectPaymentMethodViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<BottomSheetSelectPaymentMethod> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<SelectPaymentMethodViewModel> viewModel) {
    return new BottomSheetSelectPaymentMethodMembersInjector(viewModelProviderFactory,
        intentExtractor, compressIntentExtractor, appContext, logErrorFunctions,
        dialogErrorFunctions, viewModel);
  }

  public static void injectViewModel(BottomSheetSelectPaymentMethod instance,
      SelectPaymentMethodViewModel viewModel) {
    // Plain field write with no null check, so the sheet's field must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }

  public static void injectDialogErrorFunctions(BottomSheetSelectPaymentMethod instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(BottomSheetSelectPaymentMethod instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(BottomSheetSelectPaymentMethod instance) {
    // The base-type fields are set before the sheet's own. If any provider throws, the fields
    // after it stay unset.
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance,
        viewModelProviderFactory.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view model is injected last, after the error handlers. It comes from its provider rather
    // than through the injected ViewModelProvider.Factory.
    injectViewModel(instance, viewModel.get());
  }
}
