/*
 * Fills the injectable fields of a SelectSubscriptionBottomSheetDialogFragment from seven
 * providers held since construction. The fields inherited from the base dialog type are set first,
 * through GroupExtractorMembersInjector: the ViewModelProvider.Factory, both StateBundlers and the
 * Context. The fragment's own log handler, dialog handler and view model are set after them.
 * Because every provider is asked once per injectMembers call, injecting the same fragment twice
 * replaces each field with whatever the providers return the second time.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.GroupExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SelectSubscriptionBottomSheetDialogFragmentMembersInjector implements MembersInjector<SelectSubscriptionBottomSheetDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Holds the StateBundler for the base type's intent extractor field. It shares its type with the
   * provider below.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Has the same type as intentExtractorProvider. Swapping the two constructor arguments still
   * compiles, but each fragment field would then receive the other bundler.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<SelectSubscriptionViewModel> viewModelProvider;

  /**
   * The argument order must match the field meanings exactly. Several arguments share a type, so a
   * mix-up is not caught at compile time.
   */
  public SelectSubscriptionBottomSheetDialogFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SelectSubscriptionViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectSubscriptionBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SelectSubscriptionViewModel> viewModelProvider) {
    return new SelectSubscriptionBottomSheetDialogFragmentMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Each static setter writes one field directly, so the target field must be visible from this
   * package. The setters let a caller inject a single value without building the whole injector.
   */
  public static void injectDialogErrorFunctions(SelectSubscriptionBottomSheetDialogFragment instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SelectSubscriptionBottomSheetDialogFragment instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(SelectSubscriptionBottomSheetDialogFragment instance,
      SelectSubscriptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(SelectSubscriptionBottomSheetDialogFragment instance) {
    // Base-type fields are filled before the fragment's own. Each provider.get() runs in this
    // sequence, so any side effects of those providers happen in this order.
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken straight from its provider and is not obtained through the
    // ViewModelProvider.Factory injected above. The two may therefore yield different instances.
    injectViewModel(instance, viewModelProvider.get());
  }
}
