/*
 * Provides the sidebar view model, scoped to the fragment's activity and built by a factory that
 * carries the saved state and an init function.
 */
package sidebar

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseFragment
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFunctionsModule
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel

class SidebarViewModelModule(
    val fragment: BaseFragment,
    val savedState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}) : ViewModelFunctionsModule {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The factory creates SidebarViewModel with its no-argument constructor, and initFunction
        // defaults to doing nothing.
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier).provides(SidebarViewModel::class) { SidebarViewModel() }
    }

    // With the activity as store owner, fragments of one activity share a SidebarViewModel;
    // requireActivity throws when the fragment is detached.
    fun provideSidebarViewModel(): SidebarViewModel = ViewModelProvider(fragment.requireActivity(), fragment.viewModelProviderFactory).get(SidebarViewModel::class.java)
}
