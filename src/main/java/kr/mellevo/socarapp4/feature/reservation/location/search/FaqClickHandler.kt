/*
 * On a FAQ click, routes to the location FAQ URL through the view model, then logs the click.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class FaqClickHandler(private val activity: SearchLocationActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.viewModel.routeLocationFAQUrl()
        activity.viewModel.logClickFaq()
    }

}
