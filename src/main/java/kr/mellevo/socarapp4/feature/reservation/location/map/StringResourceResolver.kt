/*
 * Treats the input as a numeric resource id and looks up its string through the view model's app
 * context.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class StringResourceResolver(private val model: LocationMapViewModel) :
    (Any) -> Any {

    override fun invoke(resId: Any): Any =
        model.appContext.getString((resId as Number).toInt())
}
