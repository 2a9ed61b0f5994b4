/*
 * Builds the factory that knows how to construct DateTimePickerViewModel, and gets that view model
 * for an activity through ViewModelProvider. savedInstanceState and initFunction are passed
 * through to the factory, and initFunction does nothing unless one is supplied.
 */
package app.telrevik

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

class DateTimePickerViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    fun provideDateTimePickerViewModel(): DateTimePickerViewModel {
        // ViewModelProvider returns the instance already held for this activity when there is one,
        // and otherwise asks the activity's factory to create it.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(DateTimePickerViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        // The registered lambda takes no arguments, so any setup has to come through initFunction
        // or the other factory inputs.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(DateTimePickerViewModel::class) { DateTimePickerViewModel() }
    }
}
