/*
 * Supplies ModifyIntervalViewModel to the activity. One method gets the model from a
 * ViewModelProvider scoped to the activity; the other builds a factory that creates it with a
 * no-argument constructor.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class ModifyIntervalViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // ViewModelProvider returns the instance already held in the activity's ViewModelStore when
    // one exists, so repeated calls share one model.
    fun provideModifyIntervalViewModel(): ModifyIntervalViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(ModifyIntervalViewModel::class.java)

    // Only ModifyIntervalViewModel is registered; the saved state and initFunction (a no-op by
    // default) go to ViewModelFactory unchanged.
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ModifyIntervalViewModel::class) { ModifyIntervalViewModel() }
}
