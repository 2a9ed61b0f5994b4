/*
 * Supplies a SidebarViewModel by calling SidebarViewModelModule.provideSidebarViewModel on each
 * get(). This class keeps no instance, so any reuse depends on the module.
 */
package sidebar;

import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SidebarViewModelFactory implements Factory<SidebarViewModel> {
    public final SidebarViewModelModule module;

    public SidebarViewModelFactory(SidebarViewModelModule module) {
        this.module = module;
    }

    public static SidebarViewModelFactory create(SidebarViewModelModule module) {
        return new SidebarViewModelFactory(module);
    }

    public static SidebarViewModel provideSidebarViewModel(SidebarViewModelModule module) {
        // A null result ends as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSidebarViewModel());
    }

    @Override
    public SidebarViewModel get() {
        return provideSidebarViewModel(module);
    }
}
