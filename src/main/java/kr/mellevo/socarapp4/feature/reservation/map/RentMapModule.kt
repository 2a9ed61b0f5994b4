/*
 * Dependency provider for the rent map screen. It builds the screen's adapters and web view client
 * from injected helpers. It fetches the screen's view models from an activity-scoped
 * ViewModelProvider that uses the activity's own factory. provideViewModelProviderFactory builds a
 * factory that registers the five view model classes, each with its no-argument constructor,
 * together with the saved bundle and init function given to this module.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import auth.error.ApiErrorHandler
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListAdapter
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.di.common.ViewModelFactoryProvider

/**
 * initialState is the saved bundle handed to the factory. initFunction defaults to a no-op and is
 * passed to the factory unchanged.
 */
class RentMapModule(private val activity: BaseActivity, private val initialState: Bundle?, private val initFunction: (ViewModel) -> Unit = {}) :
        ViewModelFactoryProvider {

    fun provideCarListAdapter(rentMapViewModel: RentMapViewModel, carListViewModel: CarListViewModel, dialogErrorFunctions: ReleaseErrorHandler): CarListAdapter {
        return CarListAdapter(rentMapViewModel, carListViewModel, dialogErrorFunctions)
    }

    // The argument order differs from this method's own: ProductFilterAdapter takes the dialog
    // handler before the log handler, so swapping them would pass the wrong handler.
    fun provideProductFilterAdapter(carProductFilterViewModel: CarProductFilterViewModel, logErrorFunctions: DebugErrorHandler, dialogErrorFunctions: ReleaseErrorHandler): ProductFilterAdapter {
        return ProductFilterAdapter(carProductFilterViewModel, dialogErrorFunctions, logErrorFunctions)
    }

    // With the activity as owner, ViewModelProvider returns the same instance on every call while
    // the activity's view model store lives. Adapters built from these getters therefore share one
    // view model with the activity.
    fun provideCarListViewModel(): CarListViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(CarListViewModel::class.java)
    }

    fun provideCarProductFilterViewModel(): CarProductFilterViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(CarProductFilterViewModel::class.java)
    }

    fun provideRentMapViewModel(): RentMapViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(RentMapViewModel::class.java)
    }

    fun provideTimePickerViewModel(): RentTimeViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(RentTimeViewModel::class.java)
    }

    fun providePromotionBannerViewModel(): PromotionBannerViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(PromotionBannerViewModel::class.java)
    }

    // Forwards all five helpers to WebViewClient in the order received.
    fun provideWebViewClient(context: ContextSupplier, logErrorFunctions: DebugErrorHandler, api2ErrorFunctions: ApiErrorHandler, dialogErrorFunctions: ReleaseErrorHandler, deepLinkController: DeepLinkIntentResolver): WebViewClient {
        return WebViewClient(context, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, deepLinkController)
    }

    // Each provides lambda creates a fresh instance through the no-argument constructor. The saved
    // bundle, init function, state bundler and context supplier go to ViewModelFactory itself.
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(initialState, initFunction, intentExtractor, contextSupplier)
                .provides(RentMapViewModel::class) { RentMapViewModel() }
                .provides(RentTimeViewModel::class) { RentTimeViewModel() }
                .provides(PromotionBannerViewModel::class) { PromotionBannerViewModel() }
                .provides(CarProductFilterViewModel::class) { CarProductFilterViewModel() }
                .provides(CarListViewModel::class) { CarListViewModel() }
    }
}
