/*
 * Bundles the arguments of one deferred job into a Callable that can be handed to
 * Single.fromCallable and run later on the subscribing thread. What each stored field means
 * depends on taskType, which call() switches on. Type 0 writes a map value into a BaseCache, and
 * type 1 builds rental preview parameters from a reservation view model. Any other value aligns
 * markers on a rent-detail map view model.
 */
package app.prefs

import java.io.Serializable
import java.lang.reflect.Type
import java.util.concurrent.Callable
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

/**
 * Callable shared by several deferred tasks; [taskType] selects which one runs.
 */
class DeferredTask : Callable<Any> {
    private val taskType: Int
    private val owner: Any
    private val name: Serializable
    private val key: Serializable
    private val arg: Serializable?
    private val forType: Any?
    private val resultSelector: Any

    /**
     * General constructor. Callers must pick values whose runtime types match the casts in call()
     * for the given taskType, or call() throws ClassCastException.
     */
    constructor(owner: Any, name: Serializable, key: Serializable, arg: Serializable?, forType: Any?, resultSelector: Any, taskType: Int) {
        this.taskType = taskType
        this.owner = owner
        this.name = name
        this.key = key
        this.arg = arg
        this.forType = forType
        this.resultSelector = resultSelector
    }

    /**
     * Always builds a task of type 1; name and key are passed to getRentalBilling as its first
     * two arguments and arg as its fourth.
     */
    constructor(owner: ReservationViewModel.ValidationData, forType: Itinerary, resultSelector: ReservationViewModel, name: String, key: String, arg: String?) {
        taskType = 1
        this.owner = owner
        this.forType = forType
        this.resultSelector = resultSelector
        this.name = name
        this.key = key
        this.arg = arg
    }

    override fun call(): Any? {
        when(taskType) {
            0 -> {
                (owner as BaseCache).putMapValue(name as String, key as String, arg as String, forType, resultSelector as Type)
                // Task 0 writes into a BaseCache: name is the domain, key the map and arg the
                // entry key, with forType as the value and resultSelector as its Type. It then
                // returns the written value as an Optional, like putMapValueSingle.
                return forType.asOptional()
            }
            1 -> {
                owner as ReservationViewModel.ValidationData
                // An absent coupon is passed as null, and the last two billing arguments are
                // always null and an empty list.
                return PreviewCarRentalParams(
                    forType as Itinerary,
                    (resultSelector as ReservationViewModel).getRentalBilling(
                        name as String,
                        key as String,
                        owner.coupon.getOrNull(),
                        arg as String?,
                        owner.discountOption,
                        null,
                        emptyList()
                    ),
                    owner.useRecommendedDiscountOptions,
                    owner.combinedItemType
                )
            }
            else -> {
                // Every taskType other than 0 or 1 lands here. arg must be an Optional holding a
                // MapState, and name feeds alignZoneMarkers, alignPinCondition and
                // alignMarkersToShow alike, so zone markers and the pin condition are computed
                // from the same input.
                return (owner as RentDetailMapViewModel).alignMarkersToShow(
                    name.uncheckedCast(),
                    owner.alignZoneMarkers(name.uncheckedCast()),
                    owner.alignPinCondition(
                        key.uncheckedCast(),
                        (arg as Optional<*>).getOrThrow() as MapState,
                        forType.uncheckedCast(),
                        name.uncheckedCast(),
                        resultSelector.uncheckedCast()
                    )
                )
            }
        }
    }

    // Stored values are untyped; the called method's parameter decides the target type.
    @Suppress("UNCHECKED_CAST")
    private fun <R> Any?.uncheckedCast(): R = this as R

}
