/*
 * Keeps the animations that are new since the previous set, plus every new one flagged
 * requireAlwaysPerform even if it ran before: for old {A} and new {A, B}, B is kept, and A only
 * when flagged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object HudAnimationsCombiner : (Pair<Set<RentMapActivity.HudAnimation>, Set<RentMapActivity.HudAnimation>>) -> Set<RentMapActivity.HudAnimation> {
    override fun invoke(pair: Pair<Set<RentMapActivity.HudAnimation>, Set<RentMapActivity.HudAnimation>>) =
        pair.let { (old, new) ->
            // 새로 추가된 애니메이션과 항상 실행해야 하는 애니메이션만 남김
            new.subtract(old) + new.filter { it.requireAlwaysPerform }
        }
}
