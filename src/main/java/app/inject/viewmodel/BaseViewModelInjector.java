/*
 * Sets the two base fields of a BaseViewModel, the intent extractor and the application context,
 * from two providers each time injectMembers runs.
 */
package app.inject.viewmodel;

import android.content.Context;

import app.device2.StateBundler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.view.model.BaseViewModel;

public final class BaseViewModelInjector implements MembersInjector<BaseViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public BaseViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
    }

    public static MembersInjector<BaseViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider) {
      return
          new BaseViewModelInjector(intentExtractorProvider, appContextProvider);
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
    injectIntentExtractor(instance, intentExtractorProvider.get());
    // Assigns the field directly, with the same effect as injectAppContext.
    instance.appContext = appContextProvider.get();
  }

  /**
   * PersonalBusinessEmailViewModelInjector also calls this setter and injectAppContext, so their
   * signatures are shared with that injector.
   */
  public static void injectIntentExtractor(BaseViewModel instance, StateBundler intentExtractor) {
    instance.intentExtractor = intentExtractor;
  }

  public static void injectAppContext(BaseViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }
}
