/*
 * Supplies a BriveRexViewModel by calling BriveRexViewModelModule.provideBriveRexViewModel on each
 * get(). This class caches nothing, so two get() calls give whatever the module returns for two
 * separate calls.
 */
package app.briverex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BriveRexViewModelFactory implements Factory<BriveRexViewModel> {

    public final BriveRexViewModelModule component;

    public BriveRexViewModelFactory(BriveRexViewModelModule BriveRexViewModelModule) {
        this.component = BriveRexViewModelModule;
    }

    public static BriveRexViewModelFactory create(BriveRexViewModelModule BriveRexViewModelModule) {
        return new BriveRexViewModelFactory(BriveRexViewModelModule);
    }

    public static BriveRexViewModel provideBriveRexViewModel(BriveRexViewModelModule BriveRexViewModelModule) {
        // A null view model from the module is rejected here with NullPointerException rather than
        // being assigned to the activity's viewModel field.
        return Preconditions.checkNotNullFromProvides(BriveRexViewModelModule.provideBriveRexViewModel());
    }

    @Override
    public BriveRexViewModel get() {
        return provideBriveRexViewModel(component);
    }
}
