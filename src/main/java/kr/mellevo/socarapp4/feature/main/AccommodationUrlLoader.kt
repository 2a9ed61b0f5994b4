/*
 * Loads each received URL string into the accommodation tab's web view.
 */
package kr.mellevo.socarapp4.feature.main

class AccommodationUrlLoader(
    val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.binding.accommodationTabWebView.loadUrl(p1)
    }
}
