/*
 * Shifts a pair of HUD animation sets by one step: the old second becomes first and the current
 * set becomes second, so (A, B) with C gives (B, C), dropping A.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity.HudAnimation

object HudAnimationPairShift :
    (
    Pair<Set<HudAnimation>, Set<HudAnimation>>,
    Set<HudAnimation>
    ) -> Pair<Set<HudAnimation>, Set<HudAnimation>> {

    override fun invoke(
        previous: Pair<Set<HudAnimation>, Set<HudAnimation>>,
        current: Set<HudAnimation>,
    ): Pair<Set<HudAnimation>, Set<HudAnimation>> = previous.second to current
}
