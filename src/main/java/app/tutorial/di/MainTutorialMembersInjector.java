/*
 * Fills the injected fields of a MainTutorialViewModel. The intent extractor and application
 * context go through BaseViewModelInjector, and then the UserGuideStore is set into
 * mainTutorialController. Each of the three providers is called once per injectMembers call, in
 * that order, and all three values are resolved eagerly.
 */
package app.tutorial.di;

import android.content.Context;

import dagger.MembersInjector;

import app.device2.StateBundler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.UserGuideStore;

import app.inject.viewmodel.BaseViewModelInjector;

public final class MainTutorialMembersInjector implements MembersInjector<MainTutorialViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<UserGuideStore> mainTutorialController;

  public MainTutorialMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<UserGuideStore> mainTutorialController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.mainTutorialController = mainTutorialController;
  }

  public static MembersInjector<MainTutorialViewModel> create(
      Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<UserGuideStore> mainTutorialController) {
    return new MainTutorialMembersInjector(intentExtractor, appContext, mainTutorialController);
  }

  /**
   * Assigns the store alone, for callers that need to fill only this field.
   */
  public static void injectMainTutorialController(MainTutorialViewModel instance,
      UserGuideStore mainTutorialController) {
    instance.mainTutorialController = mainTutorialController;
  }

  @Override
  public void injectMembers(MainTutorialViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // This field is set last, so if an earlier provider throws, it stays unset.
    injectMainTutorialController(instance, mainTutorialController.get());
  }
}
