/*
 * Fills a MainTutorialViewModel's injectable fields from three providers. injectMembers sets the
 * intent extractor and app context through BaseViewModelInjector, then sets the UserGuideStore
 * field through injectMainTutorialController, pulling one value per provider on each call. The
 * view model is used without an import, so it shares this package, and the field written below
 * needs at least package access.
 */
package app.di.maintutorial;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import kr.mellevo.socarapp4.common.controller.UserGuideStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainTutorialMoveViewModelInjector implements
        MembersInjector<MainTutorialViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<UserGuideStore> mainTutorialControllerProvider;

    public MainTutorialMoveViewModelInjector(Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<UserGuideStore> mainTutorialControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.mainTutorialControllerProvider = mainTutorialControllerProvider;
    }

    public static MembersInjector<MainTutorialViewModel> create(
            Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<UserGuideStore> mainTutorialControllerProvider) {
        return new MainTutorialMoveViewModelInjector(intentExtractorProvider, appContextProvider,
                mainTutorialControllerProvider);
    }

    /**
     * Writes the field directly with no null check, so a null passed here is stored as is.
     */
    public static void injectMainTutorialController(MainTutorialViewModel instance,
            UserGuideStore mainTutorialController) {
        instance.mainTutorialController = mainTutorialController;
    }

    /**
     * The BaseViewModelInjector fields are set before the store, and each provider is called once
     * per injection.
     */
    @Override
    public void injectMembers(MainTutorialViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        injectMainTutorialController(instance, mainTutorialControllerProvider.get());
    }
}
