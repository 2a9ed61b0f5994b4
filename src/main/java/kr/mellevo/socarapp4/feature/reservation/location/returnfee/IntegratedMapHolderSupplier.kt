/*
 * Supplies the activity's integrated map holder view, read from its binding at each call rather
 * than at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.view.ViewGroup

class IntegratedMapHolderSupplier(
  private val activity: ReturnFeeActivity
) : (() -> ViewGroup) {
    override fun invoke(): ViewGroup {
        return activity.binding.integratedMapHolder
    }
}
