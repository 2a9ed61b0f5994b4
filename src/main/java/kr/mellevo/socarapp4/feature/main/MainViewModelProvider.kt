/*
 * Supplies the MainViewModel for an activity in two steps. provideViewModelProviderFactory builds
 * a ViewModelFactory that carries the saved state, the init hook, the state bundler and the
 * context supplier, and it maps the MainViewModel class to a no-argument creator.
 * provideMainViewModel asks an androidx ViewModelProvider, scoped to the activity and using the
 * activity's own factory, for the MainViewModel.
 */
package kr.mellevo.socarapp4.feature.main

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * [MainViewModel] 생성을 위한 클래스.
 *
 * 사용법 : 생성자로 [MainViewModel]를 생성하려는 액티비티(ex. [MainActivity])를 전달하면,
 * 액티비티에서 new MainViewModelProvider(this, savedInstanceState).provideMainViewModel()을 호출 가능
 * [initFunction] 을 사용하여 ViewModel 생성 시 hook을 걸 수 있다
 */
class MainViewModelProvider(
    activity: BaseActivity,
    savedInstanceState: Bundle?, initFunction: Function1<ViewModel, Unit> = DefaultViewModelInit
) : ViewModelFactoryProvider {
    /**
     * The default hook does nothing, so a view model is used exactly as it was constructed.
     */
    object DefaultViewModelInit : Function1<ViewModel, Unit> {
        override fun invoke(viewModel: ViewModel) {
            // 기본적으로 ViewModel 초기화 작업 수행하지 않음
        }
    }

    val activity: BaseActivity
    val initFunction: Function1<ViewModel, Unit>
    val savedInstanceState: Bundle?

    fun provideMainViewModel(): MainViewModel {
        val viewModelProviderFactory: ViewModelProvider.Factory =
            activity.viewModelProviderFactory
        // ViewModelProvider keeps view models in the activity's store, so repeated calls return
        // the same MainViewModel until that store is cleared.
        return ViewModelProvider(activity, viewModelProviderFactory).get(
            MainViewModel::class.java
        )
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier,

            // ViewModel 매칭시키기
        )
            .provides(MainViewModel::class, MainViewModelFactory)
    }

    /**
     * Each MainViewModel is built with no arguments; saved state and the hook go through the
     * ViewModelFactory instead of the constructor.
     */
    object MainViewModelFactory : Function0<BaseViewModel> {
        override fun invoke(): BaseViewModel {
            return MainViewModel()
        }
    }

    init {
        this.activity = activity
        this.savedInstanceState = savedInstanceState
        this.initFunction = initFunction
    }
}
