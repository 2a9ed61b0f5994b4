/*
 * Supplies the screen's view model by registering a factory that builds
 * PassportSuspendDefenceViewModel, while a provider method fetches that instance scoped to the
 * activity. Saved state and an optional initializer are passed into the factory.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class PassportSuspendDefenceModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = EmptyViewModelInitializer
) : ViewModelFactoryProvider {

    /**
     * Looks the model up through the activity's factory, so repeated calls within one activity
     * return the same instance.
     */
    fun providePassportSuspendDefenceiewModel() = ViewModelProvider(activity, activity.viewModelProviderFactory).get(PassportSuspendDefenceViewModel::class.java)

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory = ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
        .provides(PassportSuspendDefenceViewModel::class, PassportSuspendDefenceViewModelCreator)

    /**
     * Serves as the default initializer and leaves the view model untouched.
     */
    object EmptyViewModelInitializer : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }

    object PassportSuspendDefenceViewModelCreator : () -> BaseViewModel {
        override fun invoke() = PassportSuspendDefenceViewModel()
    }
}
