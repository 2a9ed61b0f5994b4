/*
 * Renders one map marker as a stack of prebuilt child views, showing only the ones that fit the
 * current MapMarkerCondition. Setting condition or useAnimation reruns updateMarker, which passes
 * ordered groups of view/flag pairs to applyVisibility. In each group the first pair whose flag is
 * true decides the single visible view, so array order sets priority. Pin and shadow views are
 * also lifted or dimmed while the marker is moving, either at once or with a decelerating
 * animation. A click area is shown only for active pins, and clicksToContents reports each tap
 * with the condition current at that moment.
 */
package kr.mellevo.socarapp4.common.view.map.marker.legacy

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import app.dimension.dpToPx
import app.dimension.dpToPxF
import io.reactivex.Observable
import app.ui.extensions.isVisible
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setLayoutWidth
import app.ui.extensions.setVisible
import app.rxview.clicks
import kotlin.math.absoluteValue
import kr.mellevo.lib.view.design.widget.DesignFrameLayout
import kr.mellevo.protocol.server.MarkerBackground
import app.device2.getColorCompat
import app.device2.getColorStateListCompat
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ViewMapMarkerBinding
import app.uri.isNotEmpty

class MapMarkerView : DesignFrameLayout {

    /**
     * Stays null until initView inflates the layout, so any view access before that point is
     * invalid.
     */
    private var binding: ViewMapMarkerBinding? = null
    /**
     * Uses a non-null assertion, so reading it before inflation throws a NullPointerException
     * instead of returning null.
     */
    private val viewBinding
        get() = binding!!

    /**
     * Assigning this reruns updateMarker right away. It both shows or hides animationArea and
     * decides whether pin and shadow changes animate or jump.
     */
    var useAnimation: Boolean = false
        set(value) {
            field = value
            updateMarker()
        }
    /**
     * The initializer sets the backing field directly, so the setter and updateMarker do not run
     * before the binding exists. Each later assignment redraws the marker synchronously.
     */
    var condition = MapMarkerCondition()
        set(value) {
            field = value
            updateMarker()
        }

    /**
     * Each of the four constructors calls initView right after the matching super constructor, so
     * every creation path inflates the layout before a condition is applied.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        setLayoutWidth(WRAP_CONTENT)
        setLayoutHeight(WRAP_CONTENT)
        // Passing this as the parent places the layout's views inside this frame, where later code
        // finds them through the binding.
        binding = ViewMapMarkerBinding.inflate(LayoutInflater.from(context), this)
        // In the layout editor preview the view draws a red debug border and returns early, so
        // updateMarker never runs there and the preview shows the raw layout.
        if (isInEditMode) {
            borderColor = context.getColorStateListCompat(R.color.debug_red)
            borderWidth = dpToPxF(1)
            cornerRadius = dpToPxF(5)
            return
        }
        // Applies the default condition once so the first frame already has the right views
        // hidden.
        updateMarker()
    }

    /**
     * The condition is read inside map, so each click reports the condition at click time, not the
     * one current when the caller subscribed.
     */
    fun clicksToContents(): Observable<MapMarkerCondition> = viewBinding.clickArea.clicks().map { condition }

    private fun isPinView(view: View): Boolean {
        // Only these views are lifted by markerOffset while the marker is moving. Views missing
        // from this list never move.
        return view == viewBinding.wavePinBlue ||
            view == viewBinding.wavePinNavy ||
            view == viewBinding.bodyPinUnable ||
            view == viewBinding.bodyPinCarStart ||
            view == viewBinding.bodyPinCarEnd ||
            view == viewBinding.bodyPinReturnWithoutText ||
            view == viewBinding.bodyPinRentWithoutText ||
            view == viewBinding.bodyPinReturnWithText ||
            view == viewBinding.bodyPinRentWithText ||
            view == viewBinding.bodyPinReturnWithTextUnable ||
            view == viewBinding.bodyPinRentWithTextUnable
    }

    private fun isShadowView(view: View): Boolean {
        // Only these views are dimmed while moving, and they are the only ones whose animation
        // length comes from alpha instead of translation.
        return view == viewBinding.shadowSearch ||
            view == viewBinding.shadowPin ||
            view == viewBinding.shadowZone
    }

    /**
     * 마커 애니메이션 적용 시, 각 View 의 애니메이션이 한 번에 진행될 수 있도록 visibility를 적용합니다.
     * 선택된 View와 그 View의 그림자 애니메이션을 제외하고 visibility를 hide 로 변경한다.
     */
    private fun applyVisibility(condition: MapMarkerCondition, pairs: Array<Pair<View, Boolean>>) {
        // This is the first pair whose flag is true, which makes array order the priority. When
        // condition.isHidden is set it becomes null, so no view in the group matches and every one
        // is hidden.
        val acceptedViews = pairs.find { it.second }?.takeIf { !condition.isHidden }
        // distinct() lets a view listed more than once, such as wavePinNavy, be processed only
        // once. It is shown when the first true pair names it, whichever of its entries that is.
        pairs.map { it.first }
            .distinct()
            .forEach { view ->
                val isMoving = condition.isMoving
                // Compared by identity with the accepted view, so exactly one view per group can
                // end up visible.
                val isAccepted = (view == acceptedViews?.first)
                val alpha = when {
                    // Moving shadows fade to this alpha. 1 minus this value is 0.57142854, the
                    // full alpha travel used as the divisor below.
                    isShadowView(view) && isMoving -> 0.42857146f
                    else -> 1f
                }
                val translationY = when {
                    // markerOffset is negative, so moving pins shift upward. When movement stops
                    // they return to 0.
                    isPinView(view) && isMoving -> markerOffset
                    else -> 0f
                }
                // Gives the fraction of the full travel still left. For example, a pin at 0
                // heading to markerOffset gives 1, while a pin stopped halfway back gives 0.5, so
                // a reversed animation only takes the time for the distance that remains.
                val ratio = when {
                    isPinView(view) -> {
                        (translationY - view.translationY) / (markerOffset - 0f)
                    }
                    // Shadow example: going from alpha 1 to 0.42857146 gives (0.42857146 − 1) /
                    // −0.57142854 = 1, and going back gives −1. Both become 1 after absoluteValue
                    // below.
                    isShadowView(view) -> {
                        (alpha - view.alpha) / -0.57142854f
                    }
                    else -> 0f
                }
                // Scales a full move to 200 ms, so a half-finished move gets 100 ms. Other views
                // get 0, but they never animate anyway.
                val duration = (200f * ratio.absoluteValue).toLong()
                when {
                    // Visibility changes at once even when animating. Only alpha and translation
                    // ease toward their targets with a decelerating curve.
                    useAnimation && (isShadowView(view) || isPinView(view)) -> {
                        view.setVisible(isAccepted)
                        view.animate()
                            .alpha(alpha)
                            .translationY(translationY)
                            .setDuration(duration)
                            .setInterpolator(DecelerateInterpolator())
                    }
                    else -> {
                        // Cancelling first stops any animation still running from an earlier
                        // update from overwriting the values set directly below.
                        view.animate()
                            .cancel()
                        view.alpha = alpha
                        view.translationY = translationY
                        view.setVisible(isAccepted)
                    }
                }
            }

        pairs.asSequence()
            .map { it.first }
            .find { it.isVisible }
            ?.let {
            }
    }

    /**
     * Marker type 에 따라 변화 시켜줘야 하는 view 값을 정리하는 메소드이다.
     */
    private fun updateMarker() {
        // The animation area is shown only when animation is enabled and is hidden otherwise,
        // whatever the condition.
        viewBinding.animationArea.setVisible(useAnimation)

        // Vending-station backgrounds: each Full entry comes before its Empty entry, so a station
        // that has a car shows Full, while one without a car falls through to Empty.
        applyVisibility(
            condition = condition,
            pairs = arrayOf(
                /* 강릉 자판기 */
                viewBinding.backgroundGangneungFull to (
                    condition.isMarker &&
                        condition.isStartLocation &&
                        condition.background == MarkerBackground.GANGNEUNG_MELLEVO_STATION &&
                        condition.hasCar
                    ),
                viewBinding.backgroundGangneungEmpty to (
                    condition.isMarker &&
                        condition.isStartLocation &&
                        condition.background == MarkerBackground.GANGNEUNG_MELLEVO_STATION
                    ),
                /* 제주 자판기 */
                viewBinding.backgroundJejuFull to (
                    condition.isMarker &&
                        condition.isStartLocation &&
                        condition.background == MarkerBackground.JEJU_MELLEVO_STATION &&
                        condition.hasCar
                    ),
                viewBinding.backgroundJejuEmpty to (
                    condition.isMarker &&
                        condition.isStartLocation &&
                        condition.background == MarkerBackground.JEJU_MELLEVO_STATION
                    )
            )
        )

        // Shadows show only when hasShadow is set. Because search comes first, a condition that is
        // both a search result and a pin gets the search shadow.
        applyVisibility(
            condition = condition,
            pairs = arrayOf(
                viewBinding.shadowSearch to (condition.isSearchResult && condition.hasShadow),
                viewBinding.shadowPin to (condition.isPin && condition.hasShadow),
                viewBinding.shadowZone to (condition.isMarker && condition.hasShadow)
            )
        )

        // 파란색 - 출발 위치
        applyVisibility(
            condition = condition,
            pairs = arrayOf(
                viewBinding.wavePinBlue to (
                    condition.isPin &&
                        condition.isDeliveryServiceOn &&
                        condition.isDeliverableLocation &&
                        condition.isMoving &&
                        condition.isStartLocation
                    ),
                // 남색 - 차량이 위치한 곳
                viewBinding.wavePinNavy to (
                    condition.isPin &&
                        condition.isDeliveryServiceOn &&
                        condition.isDeliverableLocation &&
                        condition.isMoving &&
                        condition.isCarLocation
                    ),
                viewBinding.wavePinNavy to (
                    condition.isPin &&
                        condition.isDeliveryServiceOn &&
                        condition.isDeliverableLocation &&
                        condition.isMoving &&
                        (condition.isStartLocation.not())
                    )
            )
        )
        // Marker bodies, where order does the work. For example, a small pin at the start location
        // shows bodyDeliveryRentSmall even with delivery off. A non-small pin at the start
        // location with withText and delivery off shows bodyPinRentWithTextUnable, ahead of
        // bodyPinUnable and bodyPinRentWithText.
        applyVisibility(
            condition = condition,
            pairs = arrayOf(
                viewBinding.bodySearch to (condition.isSearchResult),
                viewBinding.bodyZoneRentSmall to (condition.isMarker && condition.isStartLocation && condition.isSmall),
                viewBinding.bodyDeliveryRentSmall to (condition.isPin && condition.isStartLocation && condition.isSmall),
                viewBinding.bodyDeliveryReturnSmall to (condition.isPin && (condition.isStartLocation.not()) && condition.isSmall),
                /* 배달서비스 미지원 */
                viewBinding.bodyPinReturnWithTextUnable to (
                    condition.isPin &&
                        (condition.isStartLocation.not()) &&
                        ((condition.isDeliveryServiceOn.not() || condition.isDeliverableLocation.not())) &&
                        condition.withText
                    ),
                viewBinding.bodyPinRentWithTextUnable to (
                    condition.isPin &&
                        condition.isStartLocation &&
                        (condition.isDeliveryServiceOn.not() || condition.isDeliverableLocation.not()) &&
                        condition.withText
                    ),
                viewBinding.bodyPinUnable to (
                    condition.isPin &&
                        (
                            condition.isDeliveryServiceOn.not() ||
                                condition.isDeliverableLocation.not()
                            )
                    ),
                /* End 배달서비스 미지원 */
                viewBinding.bodyPinCarEnd to (condition.isPin && condition.isCarLocation && (condition.isStartLocation.not())),
                viewBinding.bodyPinCarStart to (condition.isPin && condition.isCarLocation && condition.isStartLocation),
                viewBinding.bodyPinReturnWithText to (
                    condition.isPin &&
                        condition.isStartLocation.not() &&
                        (condition.isChosen || condition.withText)
                    ),
                viewBinding.bodyPinReturnWithoutText to (condition.isPin && condition.isStartLocation.not()),
                viewBinding.bodyPinRentWithText to (
                    condition.isPin &&
                        condition.isStartLocation &&
                        (condition.isChosen || condition.withText)
                    ),
                viewBinding.bodyPinRentWithoutText to (condition.isPin && condition.isStartLocation),
                viewBinding.bodyZoneKtx to (condition.isMarker && condition.isKtx),
                /* Start 킥보드 */
                viewBinding.jaltaLixLock to (condition.isMarker && condition.isBikeLock),
                viewBinding.bikeBlueHighSelected to (condition.isMarker && condition.isBikeBlueBatteryHigh && condition.isChosen),
                viewBinding.bikeBlueHighDeselected to (condition.isMarker && condition.isBikeBlueBatteryHigh),
                viewBinding.bikeBlueMiddleSelected to (condition.isMarker && condition.isBikeBlueBatteryMiddle && condition.isChosen),
                viewBinding.bikeBlueMiddleDeselected to (condition.isMarker && condition.isBikeBlueBatteryMiddle),
                viewBinding.bikeBlueLowSelected to (condition.isMarker && condition.isBikeBlueBatteryLow && condition.isChosen),
                viewBinding.bikeBlueLowDeselected to (condition.isMarker && condition.isBikeBlueBatteryLow),
                viewBinding.bikeRedHighSelected to (condition.isMarker && condition.isBikeRedBatteryHigh && condition.isChosen),
                viewBinding.bikeRedHighDeselected to (condition.isMarker && condition.isBikeRedBatteryHigh),
                viewBinding.bikeRedMiddleSelected to (condition.isMarker && condition.isBikeRedBatteryMiddle && condition.isChosen),
                viewBinding.bikeRedMiddleDeselected to (condition.isMarker && condition.isBikeRedBatteryMiddle),
                viewBinding.bikeRedLowSelected to (condition.isMarker && condition.isBikeRedBatteryLow && condition.isChosen),
                viewBinding.bikeRedLowDeselected to (condition.isMarker && condition.isBikeRedBatteryLow),
                viewBinding.bikeCluster2Plus to (condition.isMarker && condition.isBikeCluster2Plus),
                viewBinding.bikeCluster5Plus to (condition.isMarker && condition.isBikeCluster5Plus),
                viewBinding.bikeCluster10Plus to (condition.isMarker && condition.isBikeCluster10Plus),
                viewBinding.bikeCluster20Plus to (condition.isMarker && condition.isBikeCluster20Plus),
                viewBinding.bikeCluster50Plus to (condition.isMarker && condition.isBikeCluster50Plus),
                viewBinding.bikeCluster100Plus to (condition.isMarker && condition.isBikeCluster100Plus),
                viewBinding.bikeServicePin to (condition.isMarker && condition.isBikeServiceRegionPin),
                /* End 킥보드*/
                viewBinding.bodyZoneReturnWithText to (
                    condition.isMarker &&
                        condition.isStartLocation.not() &&
                        (condition.isChosen || condition.withText)
                    ),
                viewBinding.bodyZoneReturnWithoutText to (condition.isMarker && condition.isStartLocation.not()),
                viewBinding.bodyZoneTadaWithText to (condition.isMarker && condition.isTada && (condition.isChosen || condition.withText)),
                viewBinding.bodyZoneTadaWithoutText to (condition.isMarker && condition.isTada),
                viewBinding.bodyZoneFullWithText to (
                    condition.isMarker &&
                        condition.isStartLocation &&
                        (condition.hasCar || condition.isParkingLot) &&
                        (condition.isChosen || condition.withText)
                    ),
                viewBinding.bodyZoneFullWithoutText to (condition.isMarker && condition.isStartLocation && (condition.hasCar || condition.isParkingLot)),
                viewBinding.bodyZoneEmptyWithText to (condition.isMarker && condition.isStartLocation && (condition.isChosen || condition.withText)),
                viewBinding.bodyZoneEmptyWithoutText to (condition.isMarker && condition.isStartLocation)
            )
        )

        // The airport, Mellevo and parking icons are hidden on a chosen marker, but the Ktx icon
        // shows whether or not it is chosen.
        applyVisibility(
            condition = condition,
            pairs = arrayOf(
                viewBinding.iconAirport to (condition.isMarker && condition.isAirport && condition.isChosen.not()),
                viewBinding.iconKtx to (condition.isMarker && condition.isKtx),
                viewBinding.iconMellevo to (condition.isMarker && condition.isMellevo && condition.isChosen.not()),
                viewBinding.iconParking to (condition.isMarker && condition.isParkingLot && condition.isChosen.not())
            )
        )

        // The text views below can be shown only when annotatedText passes this non-empty check.
        val hasText = condition.annotatedText.isNotEmpty()
        // Uses annotatedColor when one is given. When it is null, the tint falls back to the
        // blue070 resource color.
        val textColor = condition.annotatedColor ?: context.getColorCompat(R.color.blue070)

        // Text labels: each Selected variant needs isChosen and comes before its Deselected twin.
        // textSmallSelected comes first, so any small marker outside search results with text uses
        // it over the zone labels.
        applyVisibility(
            condition = condition,
            pairs = arrayOf(
                viewBinding.textSmallSelected to (condition.isSearchResult.not() && condition.isSmall && hasText),
                viewBinding.textZoneKtx to (condition.isMarker && condition.isStartLocation && condition.isKtx && hasText),
                viewBinding.textZoneFullSelected to (condition.isMarker && condition.isStartLocation && condition.hasCar && condition.isChosen && hasText),
                viewBinding.textZoneFullDeselected to (condition.isMarker && condition.isStartLocation && condition.hasCar && hasText),
                viewBinding.textZoneEmptySelected to (condition.isMarker && condition.isStartLocation && condition.isChosen && hasText),
                viewBinding.textZoneEmptyDeselected to (condition.isMarker && condition.isStartLocation && hasText)
            )
        )
        // Text is written to every label, visible or not, so whichever one the group accepted
        // already holds the current string.
        viewBinding.textZoneKtx.text = condition.annotatedText
        // The tint is applied to the Ktx, full-zone and small labels. The two empty-zone labels
        // get the text but never this tint.
        viewBinding.textZoneKtx.backgroundTintList = ColorStateList.valueOf(textColor)
        viewBinding.textZoneFullSelected.text = condition.annotatedText
        viewBinding.textZoneFullSelected.backgroundTintList = ColorStateList.valueOf(textColor)
        viewBinding.textZoneFullDeselected.text = condition.annotatedText
        viewBinding.textZoneFullDeselected.backgroundTintList = ColorStateList.valueOf(textColor)
        viewBinding.textZoneEmptySelected.text = condition.annotatedText
        viewBinding.textZoneEmptyDeselected.text = condition.annotatedText
        viewBinding.textSmallSelected.text = condition.annotatedText
        viewBinding.textSmallSelected.backgroundTintList = ColorStateList.valueOf(textColor)

        // Taps are possible only on a pin with delivery service on that is neither moving nor
        // hidden. Otherwise clicksToContents emits nothing because the click area is gone.
        viewBinding.clickArea.setVisible(
            condition.isPin &&
                condition.isDeliveryServiceOn &&
                condition.isMoving.not() &&
                condition.isHidden.not()
        )
    }

    companion object {
        /**
         * This is computed once for the class as 20 dp upward. It is the lift target for pins and
         * also the divisor for their animation ratio.
         */
        private val markerOffset = -dpToPx(20f).toFloat()
    }
}
