/*
 * Zero-argument action that performs no work when invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

private object RentMapActivityEmptyAction : (() -> Unit) {

    override fun invoke() {
        // Nothing
    }
}
