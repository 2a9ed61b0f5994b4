/*
 * Fills the dependency fields of a ReferenceIconActivity for Dagger's member injection. The
 * constructor, or create, stores seven providers, and nothing is resolved at that point.
 * injectMembers then pulls one value from each provider and writes it into the activity. The four
 * fields handled by ViewModelExtractorMembersInjector are written first, then the three fields on
 * the activity itself through this class's static helpers. Each call asks every provider again, so
 * whether two injected activities share an instance depends on how each provider is scoped.
 */
package app.developer.reference;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconActivity;
import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconViewModel;

public final class ReferenceIconActivityMembersInjector implements MembersInjector<ReferenceIconActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This field has the same type, Provider<StateBundler>, as intentExtractorProvider, so only
   * argument position tells them apart. Swapping the second and third constructor arguments still
   * compiles but puts each extractor into the other's field.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReferenceIconViewModel> viewModelProvider;

  public ReferenceIconActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReferenceIconViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns a new injector on every call. The arguments are positional and go straight to the
   * constructor in the same order, so the two StateBundler providers must not be swapped.
   */
  public static MembersInjector<ReferenceIconActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReferenceIconViewModel> viewModelProvider) {
    return new ReferenceIconActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ReferenceIconActivity instance) {
    // Statements run one at a time. If a provider's get() throws, the fields already written stay
    // set and the later ones keep their prior values. Base fields are always written before the
    // activity's own fields.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector. It only assigns and does not
   * reject null.
   */
  public static void injectDialogErrorFunctions(ReferenceIconActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReferenceIconActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ReferenceIconActivity instance,
      ReferenceIconViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
