/*
 * Contract for injecting dependencies into the favorites location detail activity.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

interface ActivityInjector {

	fun inject(activity: FavoritesLocationDetailActivity)

}
