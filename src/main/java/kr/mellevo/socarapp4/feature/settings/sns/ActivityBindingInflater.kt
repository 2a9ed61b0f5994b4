/*
 * Supplies the inflate step for ActivitySnsConnectBinding as a function object that takes a
 * LayoutInflater.
 */
package kr.mellevo.socarapp4.feature.settings.sns

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivitySnsConnectBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivitySnsConnectBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySnsConnectBinding {
        return ActivitySnsConnectBinding.inflate(inflater)
    }
}
