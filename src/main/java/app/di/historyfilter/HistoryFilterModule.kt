/*
 * Supplies the history filter bottom sheet view model, scoped to the given dialog fragment,
 * together with the factory that builds it.
 */
package app.di.historyfilter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseDialogFragment
import app.di.common.ViewModelFunctionsModule
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel

@Module
class HistoryFilterModule(
    private val dialogFragment: BaseDialogFragment,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFunctionsModule {

    // The provider is keyed on the fragment, so repeated calls return the fragment's stored
    // instance, and the fragment's own factory must produce this class.
    @Provides
    fun provideFilterPopupViewModel(): HistoryFilterBottomSheetViewModel = ViewModelProvider(dialogFragment, dialogFragment.viewModelProviderFactory)
        .get(HistoryFilterBottomSheetViewModel::class.java)

    // The factory gets the saved bundle and the init callback from the constructor, and it
    // registers HistoryFilterBottomSheetViewModel with a no-argument constructor.
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier).provides(HistoryFilterBottomSheetViewModel::class) { HistoryFilterBottomSheetViewModel() }

}
