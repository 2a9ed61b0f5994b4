/*
 * Supplies UseExtraDiscountViewModel for a BaseActivity. provideViewModelProviderFactory builds a
 * ViewModelFactory from the saved state, the init function and the given suppliers, and registers
 * a no-argument constructor for the view model. provideUseExtraDiscountViewModel asks
 * ViewModelProvider, using the activity's own factory, for that view model class.
 */
package app.discount.usebind

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

class UseExtraDiscountModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    fun provideUseExtraDiscountViewModel(): UseExtraDiscountViewModel {
        val factory = activity.viewModelProviderFactory
        // ViewModelProvider keeps one instance per activity scope, so repeated calls return the
        // same view model across configuration changes.
        return ViewModelProvider(activity, factory)[UseExtraDiscountViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ) = ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
        .provides(UseExtraDiscountViewModel::class) { UseExtraDiscountViewModel() }

}
