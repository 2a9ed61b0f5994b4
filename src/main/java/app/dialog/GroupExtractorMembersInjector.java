/*
 * Fills a BaseDialogFragment with a view-model factory, two StateBundler objects and an
 * application Context. create or the constructor stores the providers. injectMembers later asks
 * each provider for a value and assigns it through the public static inject methods. Subclass
 * injectors can call those static methods directly.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class GroupExtractorMembersInjector implements MembersInjector<BaseDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This field and intentExtractorProvider share the StateBundler type. Their parameter order in
   * the constructor and in create decides which field gets which object.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public GroupExtractorMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider) {
    return new GroupExtractorMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider);
  }

  public static void injectViewModelProviderFactory(BaseDialogFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Writes the dialog's field directly, so that field must not become private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectIntentExtractor(BaseDialogFragment instance, StateBundler intentExtractor) {
    instance.intentExtractor = intentExtractor;
  }

  public static void injectCompressIntentExtractor(BaseDialogFragment instance,
      StateBundler compressIntentExtractor) {
    instance.compressIntentExtractor = compressIntentExtractor;
  }

  public static void injectAppContext(BaseDialogFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Fields are filled in declaration order, one provider get() each. If a get() throws partway,
   * the dialog is left partly injected.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectIntentExtractor(instance, intentExtractorProvider.get());
    injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }
}
