/*
 * Sets a BaseActivity's view-model factory, two StateBundler fields and app Context from stored
 * providers. injectMembers calls get() on each provider in turn and passes the result to a static
 * inject method. CorpRequirementNoticeActivityMembersInjector calls these static methods on a
 * CorpRequirementNoticeActivity, so changing their signatures or the fields they write also
 * affects that injector.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelExtractorMembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider. A swap at the call site compiles, so keep the argument
   * order the same in the constructor and in create.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public ViewModelExtractorMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider) {
    return new ViewModelExtractorMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider);
  }

  /**
   * Public and static so other injectors can set this BaseActivity field on an instance of a
   * subtype.
   */
  public static void injectViewModelProviderFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectIntentExtractor(BaseActivity instance,
      StateBundler intentExtractor) {
    instance.intentExtractor = intentExtractor;
  }

  public static void injectCompressIntentExtractor(BaseActivity instance,
      StateBundler compressIntentExtractor) {
    instance.compressIntentExtractor = compressIntentExtractor;
  }

  public static void injectAppContext(BaseActivity instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * The order is fixed: factory, then both extractors, then the context. An exception from any
   * get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectIntentExtractor(instance, intentExtractorProvider.get());
    injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }
}
