/*
 * Supplies the ReferenceTextfieldViewModel for one activity. provideViewModelProviderFactory packs
 * the saved bundle, init function, state bundler and context supplier into a ViewModelFactory that
 * builds the view model through ViewModelCreator. provideReferenceTextfieldViewModel requests that
 * view model from a ViewModelProvider scoped to the activity and using the activity's
 * viewModelProviderFactory.
 */
package app.di.developer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ReferenceTextfieldViewModelModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = EmptyInitFunction
): ViewModelFactoryProvider {

    /**
     * ViewModelProvider keeps instances in the activity's ViewModelStore, so repeated calls return
     * the same view model while that store lives.
     */
    fun provideReferenceTextfieldViewModel(): ReferenceTextfieldViewModel {
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        ).get(ReferenceTextfieldViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState = bundle,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier
        ).provides(
            clazz = ReferenceTextfieldViewModel::class,
            creation = ViewModelCreator
        )
    }

    /**
     * Default for initFunction; it leaves each created view model untouched.
     */
    private object EmptyInitFunction: (ViewModel) -> Unit {

        override fun invoke(extras: ViewModel) = Unit
    }

    private object ViewModelCreator: () -> BaseViewModel {

        override fun invoke(): BaseViewModel {
            return ReferenceTextfieldViewModel()
        }
    }
}
