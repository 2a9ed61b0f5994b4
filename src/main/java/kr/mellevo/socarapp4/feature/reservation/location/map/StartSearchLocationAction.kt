/*
 * Launches the search location screen with the given start args, using the activity's
 * thirdActivityLauncher as the result launcher.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity

internal class StartSearchLocationAction(private val activity: LocationMapActivity) :
    (SearchLocationActivity.StartArgs) -> Unit {

    override fun invoke(args: SearchLocationActivity.StartArgs) {
        with(activity) {
            // This targets the activity property of LocationMapActivity, so
            // requestActivityForResult and thirdActivityLauncher resolve against that object
            // first.
            with(this.activity) {
                requestActivityForResult(
                    launcher = thirdActivityLauncher,
                    clazz = SearchLocationActivity::class.java,
                    args = args,
                )
            }
        }
    }
}
