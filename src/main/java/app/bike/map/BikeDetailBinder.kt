/*
 * Pushes each bike detail it receives into the bottom sheet held by the activity's view binding.
 */
package app.bike.map

import kr.mellevo.socarapp4.common.model.BikeDetailData
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class BikeDetailBinder(private val activity: BikeMapActivity) :
    Function1<BikeDetailData, Unit> by {
    activity.binding.bikeDetailBottomSheet.setData(it)
}
