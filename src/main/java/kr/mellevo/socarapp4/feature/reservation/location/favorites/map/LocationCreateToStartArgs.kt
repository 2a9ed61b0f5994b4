/*
 * Turns a location-create signal into the start arguments of the favorite location detail screen,
 * converting the location with toLocation and passing name and type through unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

/**
 * 위치 생성 신호를 즐겨찾는 위치 상세 화면의 시작 인자로 변환
 */
internal object LocationCreateToStartArgs : (FavoritesLocationMapViewModel.LocationCreateSignal) -> FavoritesLocationDetailActivity.StartArgs {
    /**
     * Holds no state, so one object instance serves every call.
     */
    override fun invoke(signal: FavoritesLocationMapViewModel.LocationCreateSignal): FavoritesLocationDetailActivity.StartArgs {
        return FavoritesLocationDetailActivity.StartArgs(
            location = signal.location.toLocation(),
            name = signal.name,
            type = signal.type
        )
    }
}
