/*
 * Supplies the ReservationViewModel for a BaseActivity through a factory built from saved state,
 * an init hook and the given intent and context helpers.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jz.ViewModelFactory
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler

class ReservationViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
): ViewModelFactoryProvider {

    // Returns the instance already held in the activity's ViewModel store, and uses
    // activity.viewModelProviderFactory only when none exists yet.
    fun provideModifyIntervalViewModel(): ReservationViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)[ReservationViewModel::class.java]

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier
        )
            .provides(ReservationViewModel::class) {
                ReservationViewModel()
            }

}
