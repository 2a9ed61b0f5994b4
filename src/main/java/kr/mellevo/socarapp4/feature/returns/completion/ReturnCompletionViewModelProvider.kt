/*
 * Supplies the return completion screen's view model in two steps: provideViewModelProviderFactory
 * builds a factory that can create only ReturnCompletionViewModel, carrying the saved state, init
 * function, intent extractor and context supplier, and provideReturnCompletionViewModel fetches
 * the instance through the activity's ViewModelProvider.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

/**
 * The return completion screen's view-model module (ReturnCompletionComponent.plus), read by
 * ReturnCompletionViewModelFactory and ReturnCompletionViewModelProviderFactoryFactory.
 */
class ReturnCompletionViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Repeated calls on the same activity return the instance already held in its ViewModelStore,
    // not a new one.
    fun provideReturnCompletionViewModel(): ReturnCompletionViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReturnCompletionViewModel::class.java)

    // The model is built with its no-argument constructor; ViewModelFactory receives the saved
    // state and initFunction.
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ReturnCompletionViewModel::class) { ReturnCompletionViewModel() }
}

/** The names ReturnCompletionActivity builds its modules by. */
typealias ReturnCompletionViewModelModule = ReturnCompletionViewModelProvider

/**
 * The completion screen's context module is ErrorFunctionsModule under another name.
 */
typealias ReturnCompletionContextModule = ErrorFunctionsModule
