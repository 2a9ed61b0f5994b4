/*
 * Renders one map marker as a stack of pre-inflated layer views, showing at most one view per
 * layer according to a MapMarkerCondition. Setting condition or useAnimation calls updateMarker,
 * which builds an ordered list of view-to-flag pairs for each layer (background, shadow, wave,
 * body, icon, text) and hands it to animateVisibility. animateVisibility shows the first pair
 * whose flag is true and hides the rest. While the marker is moving, it also fades shadows and
 * lifts pin bodies, either animated or set instantly depending on useAnimation. Clicks on the
 * click area are exposed as a stream of the condition current at click time.
 */
package kr.mellevo.socarapp4.common.view.map

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.device2.getColorCompat
import app.device2.getColorStateListCompat
import io.reactivex.Observable
import kr.mellevo.lib.view.design.widget.DesignFrameLayout
import kr.mellevo.protocol.server.MarkerBackground
import app.ui.extensions.isVisible
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setLayoutWidth
import app.ui.extensions.setVisible
import com.jakewharton.rxbinding3.view.clicks
import app.dimension.dpToPx
import app.dimension.dpToPxF
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ViewMapMarkerBinding
import app.uri.isNotEmpty

/**
 * 지도 마커 뷰 (Map marker view)
 */
class MapMarkerView: DesignFrameLayout {

    /**
     * Holds the inflated layout and stays null until initViews runs.
     */
    private var _binding: ViewMapMarkerBinding? = null

    /**
     * Every other member reads the layout through this getter, so any access before initViews has
     * inflated the layout throws.
     */
    private val binding: ViewMapMarkerBinding
        get() = _binding!!

    companion object {

        /**
         * Upward shift for pin views while moving, shared by all instances. A negative
         * translationY moves a view up on screen, here by 20dp converted to pixels.
         */
        private val markerOffset = -dpToPx(20f).toFloat()
    }

    /** 애니메이션 이용 여부 */
    var useAnimation: Boolean = false
        set(value) {
            field = value
            // Redraws right away so the animation area and the animated or instant path follow the
            // new flag. The initial false is stored in the backing field without running this
            // setter, so nothing touches binding before it exists.
            updateMarker()
        }

    /** 마커 조건 */
    var condition: MapMarkerCondition = MapMarkerCondition()
        set(value) {
            field = value
            // Any new condition re-evaluates every layer. The initializer value bypasses this
            // setter, so updateMarker first runs from initViews.
            updateMarker()
        }

    /**
     * Shared by all four constructors: sizes the view to its content, inflates the marker layout
     * into this frame, then applies the first condition.
     */
    private fun initViews() {
        setLayoutWidth(LayoutParams.WRAP_CONTENT)
        setLayoutHeight(LayoutParams.WRAP_CONTENT)

        _binding = ViewMapMarkerBinding.inflate(LayoutInflater.from(context), this)

        // 에디터 모드일 경우 테두리를 그려준다.
        if (isInEditMode) {
            // Layout preview only: outlines the marker with a 1dp red border and 5dp corners so
            // its bounds are visible.
            borderColor = context.getColorStateListCompat(R.color.debug_red)
            borderWidth = dpToPxF(1)
            cornerRadius = dpToPxF(5)
        }

        // 에디터 모드에서는 초기화하지 않는다.
        if (isInEditMode) return

        // Builds the initial layer state from the default condition. This is skipped in edit mode,
        // where the layout shows as inflated.
        updateMarker()
    }

    /**
     * states is a priority list: only the first view whose flag is true is shown, and none is
     * shown when condition.isHidden. Example: in bodies, bodyPinReturnWithTextUnable is checked
     * before bodyPinUnable, so a pin with text and no delivery shows the text variant. Views that
     * are not chosen are still processed, so their alpha and offset are reset too.
     */
    fun animateVisibility(condition: MapMarkerCondition, states: Array<out Pair<View, Boolean>>) {
        // 보여야 하는 뷰
        val targetView = states.find { it.second }?.first?.takeUnless { condition.isHidden }

        // distinct() gives a view listed more than once, such as wavePinNavy in the wave list, a
        // single update.
        states.map { it.first }.distinct().forEach {
            val isTarget = it == targetView

            // 그림자 뷰의 경우 이동 중에는 반투명하게 표시
            val alpha = if (isShadowView(it) && condition.isMoving) 0.42857146f else 1f

            // 핀 뷰의 경우 이동 중에는 y 축 이동
            val translationY = if (isBodyPin(it) && condition.isMoving) MapMarkerView.markerOffset else 0f

            // 재생 시간 (투명도 감소 또는 y 축 위치 변화량에 비례)
            val startY = 0f
            // Duration scales with the distance still to cover, so a reversed or half-finished
            // change does not take the full time. A pin at 0 heading to markerOffset gets
            // |markerOffset / markerOffset| * 200 = 200 ms, and one already there gets 0. A shadow
            // at alpha 1 heading to the moving alpha also gets 200 ms, as does the way back.
            val duration = if (isBodyPin(it)) {
                (Math.abs((translationY - it.translationY) / (MapMarkerView.markerOffset - startY)) * 200f).toLong()
            } else if (isShadowView(it)) {
                (Math.abs((alpha - it.alpha) / -0.57142854f) * 200f).toLong()
            } else {
                // Other layers have no animated property, so they switch instantly.
                0L
            }

            // 애니메이션 사용 시 투명도, y 축 이동 변화로 보여줄 타입
            if (useAnimation && (isShadowView(it) || isBodyPin(it))) {
                // Visibility switches immediately; only alpha and translationY animate, starting
                // from the view's current values.
                it.setVisible(isTarget)
                it.animate()
                    .alpha(alpha)
                    .translationY(translationY)
                    .setDuration(duration)
                    .setInterpolator(DecelerateInterpolator())

            } else {
                // Cancels any still-running animation first so it cannot overwrite the values set
                // directly below.
                it.animate()
                    .cancel()
                it.alpha = alpha
                it.translationY = translationY
                it.setVisible(isTarget)
            }
        }

        val contentView = states.asSequence().map { it.first }.firstOrNull { it.isVisible }

    }

    /**
     * True for the three shadow views, which get the reduced alpha while moving.
     */
    fun isShadowView(view: View): Boolean {
        return view == binding.shadowSearch ||
            view == binding.shadowPin ||
            view == binding.shadowZone
    }

    /**
     * True for views that rise by markerOffset while moving. This includes both wave views and the
     * full-size pin bodies, but not the small, search or zone bodies.
     */
    fun isBodyPin(view: View): Boolean {
        return view == binding.wavePinBlue ||
            view == binding.wavePinNavy ||
            view == binding.bodyPinUnable ||
            view == binding.bodyPinCarStart ||
            view == binding.bodyPinCarEnd ||
            view == binding.bodyPinReturnWithoutText ||
            view == binding.bodyPinRentWithoutText ||
            view == binding.bodyPinReturnWithText ||
            view == binding.bodyPinRentWithText ||
            view == binding.bodyPinReturnWithTextUnable ||
            view == binding.bodyPinRentWithTextUnable
    }

    /** 마커 컨텐츠를 클릭 이벤트로 방출한다 (Marker emit contents click). */
    fun clicksToContents(): Observable<MapMarkerCondition> {
        // The condition property is read as each click arrives, so subscribers get the condition
        // current at that moment. Clicks only come through while clickArea is visible:
        // updateMarker allows that just for a pin with delivery on that is neither moving nor
        // hidden.
        return binding.clickArea.clicks().map { condition }
    }

    /** 마커 UI를 업데이트 한다 (Update marker state). */
    fun updateMarker() {
        // The animation area is shown only when animations are enabled.
        binding.animationArea.setVisible(useAnimation)

        val isStartLocation = condition.isStartLocation
        // Start and car location drive most of the pin and zone choices below.
        val isCarLocation = condition.isCarLocation

        // 배경 뷰
        val backgrounds = arrayOf(
            binding.backgroundGangneungFull to (condition.isMarker && isStartLocation && condition.background == MarkerBackground.GANGNEUNG_MELLEVO_STATION && condition.hasCar),
            binding.backgroundGangneungEmpty to (condition.isMarker && isStartLocation && condition.background == MarkerBackground.GANGNEUNG_MELLEVO_STATION),
            binding.backgroundJejuFull to (condition.isMarker && isStartLocation && condition.background == MarkerBackground.JEJU_MELLEVO_STATION && condition.hasCar),
            binding.backgroundJejuEmpty to (condition.isMarker && isStartLocation && condition.background == MarkerBackground.JEJU_MELLEVO_STATION),
        )

        // Full variants come before Empty ones, so a station with a car shows the full background.
        // Empty also matches in that case but loses on order.
        animateVisibility(condition, backgrounds)

        // 그림자 뷰
        val shadows = arrayOf(
            binding.shadowSearch to (condition.isSearchResult && condition.hasShadow),
            binding.shadowPin to (condition.isPin && condition.hasShadow),
            binding.shadowZone to (condition.isMarker && condition.hasShadow),
        )

        // Every shadow requires hasShadow and is tied to one marker kind; if several kinds are
        // true, the search shadow wins by order.
        animateVisibility(condition, shadows)

        // 물결 뷰
        val waves = arrayOf(
            binding.wavePinBlue to (condition.isPin && condition.isDeliveryServiceOn && condition.isDeliverableLocation && condition.isMoving && condition.isStartLocation),
            binding.wavePinNavy to (condition.isPin && condition.isDeliveryServiceOn && condition.isDeliverableLocation && condition.isMoving && condition.isCarLocation),
            binding.wavePinNavy to (condition.isPin && condition.isDeliveryServiceOn && condition.isDeliverableLocation && condition.isMoving && !condition.isStartLocation),
        )

        // Waves show only for a moving pin at a deliverable location with delivery on. The blue
        // entry is checked first, so the start location gets blue and any other location gets
        // navy.
        animateVisibility(condition, waves)

        // 몸체 뷰
        val bodies = arrayOf(
            binding.bodySearch to (condition.isSearchResult),

            binding.bodyZoneRentSmall to (condition.isMarker && isStartLocation && condition.isSmall),
            binding.bodyDeliveryRentSmall to (condition.isPin && isStartLocation && condition.isSmall),
            binding.bodyDeliveryReturnSmall to (condition.isPin && !isStartLocation && condition.isSmall),

            binding.bodyPinReturnWithTextUnable to (condition.isPin && !isStartLocation && (!condition.isDeliveryServiceOn || !condition.isDeliverableLocation) && condition.withText),
            binding.bodyPinRentWithTextUnable to (condition.isPin && isStartLocation && (!condition.isDeliveryServiceOn || !condition.isDeliverableLocation) && condition.withText),
            binding.bodyPinUnable to (condition.isPin && (!condition.isDeliveryServiceOn || !condition.isDeliverableLocation)),
            binding.bodyPinCarEnd to (condition.isPin && isCarLocation && !isStartLocation),
            binding.bodyPinCarStart to (condition.isPin && isCarLocation && isStartLocation),
            binding.bodyPinReturnWithText to (condition.isPin && !isStartLocation && (condition.isChosen || condition.withText)),
            binding.bodyPinReturnWithoutText to (condition.isPin && !isStartLocation),
            binding.bodyPinRentWithText to (condition.isPin && isStartLocation && (condition.isChosen || condition.withText)),
            binding.bodyPinRentWithoutText to (condition.isPin && isStartLocation),

            binding.bodyZoneKtx to (condition.isMarker && condition.isKtx),
            binding.bodyZoneBike to (condition.isMarker && condition.isBikeVirtualZone),

            binding.jaltaLixLock to (condition.isMarker && condition.isBikeLock),
            binding.bikeBlueHighSelected to (condition.isMarker && condition.isBikeBlueBatteryHigh && condition.isChosen),
            binding.bikeBlueHighDeselected to (condition.isMarker && condition.isBikeBlueBatteryHigh),
            binding.bikeBlueMiddleSelected to (condition.isMarker && condition.isBikeBlueBatteryMiddle && condition.isChosen),
            binding.bikeBlueMiddleDeselected to (condition.isMarker && condition.isBikeBlueBatteryMiddle),
            binding.bikeBlueLowSelected to (condition.isMarker && condition.isBikeBlueBatteryLow && condition.isChosen),
            binding.bikeBlueLowDeselected to (condition.isMarker && condition.isBikeBlueBatteryLow),
            binding.bikeRedHighSelected to (condition.isMarker && condition.isBikeRedBatteryHigh && condition.isChosen),
            binding.bikeRedHighDeselected to (condition.isMarker && condition.isBikeRedBatteryHigh),
            binding.bikeRedMiddleSelected to (condition.isMarker && condition.isBikeRedBatteryMiddle && condition.isChosen),
            binding.bikeRedMiddleDeselected to (condition.isMarker && condition.isBikeRedBatteryMiddle),
            binding.bikeRedLowSelected to (condition.isMarker && condition.isBikeRedBatteryLow && condition.isChosen),
            binding.bikeRedLowDeselected to (condition.isMarker && condition.isBikeRedBatteryLow),
            binding.bikeCluster2Plus to (condition.isMarker && condition.isBikeCluster2Plus),
            binding.bikeCluster5Plus to (condition.isMarker && condition.isBikeCluster5Plus),
            binding.bikeCluster10Plus to (condition.isMarker && condition.isBikeCluster10Plus),
            binding.bikeCluster20Plus to (condition.isMarker && condition.isBikeCluster20Plus),
            binding.bikeCluster50Plus to (condition.isMarker && condition.isBikeCluster50Plus),
            binding.bikeCluster100Plus to (condition.isMarker && condition.isBikeCluster100Plus),
            binding.bikeServicePin to (condition.isMarker && condition.isBikeServiceRegionPin),

            binding.bodyZoneReturnWithText to (condition.isMarker && !isStartLocation && (condition.isChosen || condition.withText)),
            binding.bodyZoneReturnWithoutText to (condition.isMarker && !isStartLocation),
            binding.bodyZoneTadaWithText to (condition.isMarker && condition.isTada && (condition.isChosen || condition.withText)),
            binding.bodyZoneTadaWithoutText to (condition.isMarker && condition.isTada),
            binding.bodyZoneFullWithText to (condition.isMarker && isStartLocation && (condition.hasCar || condition.isParkingLot) && (condition.isChosen || condition.withText)),
            binding.bodyZoneFullWithoutText to (condition.isMarker && isStartLocation && (condition.hasCar || condition.isParkingLot)),
            binding.bodyZoneEmptyWithText to (condition.isMarker && isStartLocation && (condition.isChosen || condition.withText)),
            binding.bodyZoneEmptyWithoutText to (condition.isMarker && isStartLocation),
        )

        // Order sets priority: search body, small bodies, unavailable pins, then car and
        // rent/return pins, then zone, bike and cluster bodies. Each WithText or Selected variant
        // comes ahead of its plain fallback, and bodyZoneEmptyWithoutText catches any
        // start-location marker no earlier entry took.
        animateVisibility(condition, bodies)

        // 아이콘 뷰
        val icons = arrayOf(
            binding.iconAirport to (condition.isMarker && condition.isAirport && !condition.isChosen),
            binding.iconKtx to (condition.isMarker && condition.isKtx),
            binding.iconMellevo to (condition.isMarker && condition.isMellevo && !condition.isChosen),
            binding.iconParking to (condition.isMarker && condition.isParkingLot && !condition.isChosen),
            binding.iconBike to (condition.isMarker && condition.isBikeVirtualZone),
        )

        // Airport, mellevo and parking icons hide once the marker is chosen, while the KTX and
        // bike icons stay regardless.
        animateVisibility(condition, icons)

        // 텍스트 뷰
        val annotatedText = condition.annotatedText
        // Falls back to the blue070 resource color when the condition carries no color.
        val annotatedColor = condition.annotatedColor ?: context.getColorCompat(R.color.blue070)

        val texts = arrayOf(
            binding.textSmallSelected to (!condition.isSearchResult && condition.isSmall && annotatedText.isNotEmpty()),
            binding.textZoneKtx to (condition.isMarker && isStartLocation && condition.isKtx && annotatedText.isNotEmpty()),
            binding.textZoneBike to (condition.isMarker && condition.isBikeVirtualZone && annotatedText.isNotEmpty()),
            binding.textZoneFullSelected to (condition.isMarker && isStartLocation && condition.hasCar && condition.isChosen && annotatedText.isNotEmpty()),
            binding.textZoneFullDeselected to (condition.isMarker && isStartLocation && condition.hasCar && annotatedText.isNotEmpty()),
            binding.textZoneEmptySelected to (condition.isMarker && isStartLocation && condition.isChosen && annotatedText.isNotEmpty()),
            binding.textZoneEmptyDeselected to (condition.isMarker && isStartLocation && annotatedText.isNotEmpty()),
        )

        // Every text view needs a non-empty annotatedText, and each selected variant is checked
        // before its deselected one.
        animateVisibility(condition, texts)

        // Text and tint are written to all text views each time, visible or not, so a view shown
        // later already holds current content. The two empty-zone views get text but keep their
        // layout tint.
        binding.textZoneKtx.text = annotatedText
        binding.textZoneKtx.backgroundTintList = ColorStateList.valueOf(annotatedColor)
        binding.textZoneFullSelected.text = annotatedText
        binding.textZoneFullSelected.backgroundTintList = ColorStateList.valueOf(annotatedColor)
        binding.textZoneFullDeselected.text = annotatedText
        binding.textZoneFullDeselected.backgroundTintList = ColorStateList.valueOf(annotatedColor)
        binding.textZoneEmptySelected.text = annotatedText
        binding.textZoneEmptyDeselected.text = annotatedText
        binding.textSmallSelected.text = annotatedText
        binding.textSmallSelected.backgroundTintList = ColorStateList.valueOf(annotatedColor)

        binding.textZoneBike.text = annotatedText
        // The bike label falls back to navy050 instead of blue070.
        binding.textZoneBike.backgroundTintList = ColorStateList.valueOf(condition.annotatedColor ?: context.getColorCompat(R.color.navy050))

        // 이벤트 핸들 뷰
        binding.clickArea.setVisible(
            condition.isPin &&
                condition.isDeliveryServiceOn &&
                !condition.isMoving &&
                !condition.isHidden,
        )
    }

    /**
     * Each constructor hands its arguments to the superclass and then runs initViews, so every
     * creation path inflates the layout before any setter can use binding.
     */
    constructor(context: Context) :
        super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) :
        super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }
}
