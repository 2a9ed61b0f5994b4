/*
 * Hands out the bike map screen's view models through ViewModelProvider, scoped to the given
 * activity, and builds the factory those providers draw on. The factory registers constructors for
 * BikeMapViewModel and PromotionBannerViewModel. It also carries the saved state bundle and the
 * init callback.
 */
package app.bike.map

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import app.inject.activity.PromotionBannerViewModel
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

public class BikeMapViewModelProvider(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {
    // Returns the instance held in the activity's ViewModel store, so repeated calls give the same
    // object while that store lives.
    public fun provideBikeMapViewModel(): BikeMapViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(BikeMapViewModel::class.java)

    public fun provideBikePromotionBannerViewModel(): PromotionBannerViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(PromotionBannerViewModel::class.java)

    // savedState may be null, as on a first launch, and is passed to the factory unchanged.
    public override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory = ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
        .provides(BikeMapViewModel::class) { BikeMapViewModel() }
        .provides(PromotionBannerViewModel::class) { PromotionBannerViewModel() }
}
