/*
 * Supplies the time slider screen's view model. One method builds a factory that creates
 * DateTimeSliderViewModel from the saved state, the init function and the intent and context
 * helpers, and another fetches the instance scoped to the activity.
 */
package app.ui.bindings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

class TimeSliderViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = EmptyInitializer
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier
        ).provides(DateTimeSliderViewModel::class, TimeSliderViewModelFactory)
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity if one exists, and
     * otherwise creates one through activity.viewModelProviderFactory, so configuration changes
     * reuse the same view model.
     */
    fun provideDateTimeSliderViewModel(): DateTimeSliderViewModel {
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        ).get(DateTimeSliderViewModel::class.java)
    }

    /**
     * Default initFunction, which leaves the created view model untouched.
     */
    object EmptyInitializer : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) {
        }
    }

    object TimeSliderViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return DateTimeSliderViewModel()
        }
    }
}
