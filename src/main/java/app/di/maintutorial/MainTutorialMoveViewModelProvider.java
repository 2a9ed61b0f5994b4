/*
 * Provides MainTutorialViewModel instances from MainTutorialMoveModule, and asks the module on
 * every get() because nothing is cached here. get() forwards the stored module to the static
 * method.
 */
package app.di.maintutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTutorialMoveViewModelProvider implements Factory<MainTutorialViewModel> {
    public final MainTutorialMoveModule module;

    public MainTutorialMoveViewModelProvider(MainTutorialMoveModule module) {
        this.module = module;
    }

    public static MainTutorialMoveViewModelProvider create(MainTutorialMoveModule module) {
        return new MainTutorialMoveViewModelProvider(module);
    }

    public static MainTutorialViewModel provideMainTutorialMoveViewModel(
            MainTutorialMoveModule instance) {
        // A null result from the module throws NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMainTutorialMoveViewModel());
    }

    @Override
    public MainTutorialViewModel get() {
        return provideMainTutorialMoveViewModel(module);
    }
}
