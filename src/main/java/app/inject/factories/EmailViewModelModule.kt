/*
 * Supplies the e-mail screen's view model in two steps. provideViewModelProviderFactory builds a
 * factory from the saved state and init function, and that factory creates
 * PersonalBusinessEmailViewModel with its no-argument constructor.
 * providePersonalBusinessEmailViewModel then fetches the instance through the activity's own
 * viewModelProviderFactory, not through a factory built here.
 */
package app.inject.factories

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel

class EmailViewModelModule : ViewModelFactoryProvider {

    private val activity: BaseActivity

    private val savedState: Bundle?

    private val initFunction: (ViewModel) -> Unit


    /**
     * initFunction defaults to a no-op, so callers may pass only the activity and the saved state.
     */
    constructor(
        activity: BaseActivity,
        savedState: Bundle?,
        initFunction: (ViewModel) -> Unit = {}
    ) {
        this.activity = activity
        this.savedState = savedState
        this.initFunction = initFunction
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        val factory = ViewModelFactory(
            savedState,
            initFunction,
            intentExtractor,
            contextSupplier
        )
        return factory.provides(PersonalBusinessEmailViewModel::class) {
            PersonalBusinessEmailViewModel()
        }
    }

    fun providePersonalBusinessEmailViewModel(): PersonalBusinessEmailViewModel {
        // A ViewModelProvider on the activity returns the instance already stored for that owner
        // if one exists, so repeated calls share one view model.
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        )[PersonalBusinessEmailViewModel::class.java]
    }
}
