/*
 * Creates the profile selection view model through a factory built from the saved bundle, the init
 * callback and the injected state and context helpers.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseDialogFragment2
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class ProfileSelectModule(
    private val dialogFragment: BaseDialogFragment2,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Scoped to the dialog fragment's ViewModelStore, so repeated calls return the same instance.
    // Requires the fragment's viewModelProviderFactory to be set first.
    fun provideProfileSelectViewModel(): ProfileSelectViewModel =
        ViewModelProvider(dialogFragment, dialogFragment.viewModelProviderFactory).get(ProfileSelectViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(ProfileSelectViewModel::class) {
                ProfileSelectViewModel()
            }
}
