/*
 * Provides the tutorial view model to the move page and the factory that builds it.
 */
package app.di.maintutorial

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseFragment
import app.di.common.ViewModelFunctionsModule
import jz.ViewModelFactory

class MainTutorialMoveModule(
    val fragment: BaseFragment,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFunctionsModule {
    fun provideMainTutorialMoveViewModel(): MainTutorialViewModel {
        // Scoping the provider to the activity rather than the fragment gives back the same
        // MainTutorialViewModel instance that the activity and its other fragments get.
        return ViewModelProvider(
            fragment.requireActivity(),
            fragment.viewModelProviderFactory
        ).get(MainTutorialViewModel::class.java)
    }

    // The factory maps MainTutorialViewModel to a no-argument constructor, and initFunction
    // defaults to doing nothing.
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
        .provides(MainTutorialViewModel::class) { MainTutorialViewModel() }
}
