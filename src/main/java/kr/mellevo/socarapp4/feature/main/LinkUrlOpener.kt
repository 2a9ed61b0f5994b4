/*
 * Opens each received URL string through the activity's openLinkUrl.
 */
package kr.mellevo.socarapp4.feature.main

class LinkUrlOpener(
    val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.openLinkUrl(p1)
    }
}
