/*
 * Singleton function object that inflates ActivityTransparentBinding from a LayoutInflater;
 * RouteRegistrationActivity passes it to BindingFactory.
 */
package kr.mellevo.socarapp4.feature.register.route

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityTransparentBinding

internal object BindingInflaterFunction : (LayoutInflater) -> ActivityTransparentBinding {
    override fun invoke(inflater: LayoutInflater): ActivityTransparentBinding = ActivityTransparentBinding.inflate(inflater)
}
