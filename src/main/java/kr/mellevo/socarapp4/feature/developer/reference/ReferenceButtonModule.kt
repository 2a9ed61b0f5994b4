/*
 * Supplies the reference button screen's view model: the factory registers
 * ReferenceButtonViewModel with a no-argument constructor, and the getter obtains it through the
 * activity's provider factory.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class ReferenceButtonModule(
    private val activity: BaseActivity,
    private val savedInstanceState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    // ViewModelProvider keeps one instance per activity store, so repeated calls return the same
    // view model.
    fun provideReferenceButtonViewModel(): ReferenceButtonViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReferenceButtonViewModel::class.java)

    // savedInstanceState and initFunction pass straight to the factory; initFunction defaults to
    // doing nothing.
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ReferenceButtonViewModel::class) { ReferenceButtonViewModel() }

}
