/*
 * Produces the HistoryFilterBottomSheetViewModel by calling
 * HistoryFilterModule.provideFilterPopupViewModel with no inputs. Each get() asks the module
 * again, so whether one view model is reused depends on the module or its caller.
 */
package app.di.historyfilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel;

public final class HistoryFilterViewModelFactory implements Factory<HistoryFilterBottomSheetViewModel> {
    public final HistoryFilterModule module;

    public HistoryFilterViewModelFactory(final HistoryFilterModule module) {
        this.module = module;
    }

    public static HistoryFilterViewModelFactory create(final HistoryFilterModule module) {
        return new HistoryFilterViewModelFactory(module);
    }

    public static HistoryFilterBottomSheetViewModel provideFilterPopupViewModel(final HistoryFilterModule module) {
        // A null return from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideFilterPopupViewModel());
    }

    @Override
    public HistoryFilterBottomSheetViewModel get() {
        return provideFilterPopupViewModel(this.module);
    }
}
