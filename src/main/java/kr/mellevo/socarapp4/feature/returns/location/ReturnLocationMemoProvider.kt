/*
 * Supplies the memo view model for an activity. The factory built here registers a creator for
 * ReturnLocationMemoViewModel and carries the saved state, the init function, the state bundler
 * and the context supplier. provideReturnLocationMemoViewModel fetches the instance through the
 * activity's own factory.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ReturnLocationMemoProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = EmptyMemoInitFunction,
) : ViewModelFactoryProvider {

    /**
     * ViewModelProvider returns the instance already stored for this activity if there is one, so
     * repeated calls share one view model. Only a missing instance is built through the activity's
     * factory.
     */
    fun provideReturnLocationMemoViewModel(): ReturnLocationMemoViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReturnLocationMemoViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(
                clazz = ReturnLocationMemoViewModel::class,
                creation = MemoViewModelCreator,
            )
    }

    private object MemoViewModelCreator : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = ReturnLocationMemoViewModel()
    }

    /**
     * Default init function, which leaves a newly created view model unchanged.
     */
    private object EmptyMemoInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }
}
