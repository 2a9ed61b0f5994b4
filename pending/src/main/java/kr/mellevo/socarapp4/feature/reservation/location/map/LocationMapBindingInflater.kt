/*
 * Exposes ActivityLocationMapBinding.inflate as a singleton function object of type
 * (LayoutInflater) -> ActivityLocationMapBinding; invoke passes the given inflater straight to
 * inflate and returns the new binding.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import mellevo.Mellevo.databinding.ActivityLocationMapBinding

object LocationMapBindingInflater : FunctionReferenceImpl(
    1,
    ActivityLocationMapBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lsocar/Mellevo/databinding/ActivityLocationMapBinding;",
    0,
), (LayoutInflater) -> ActivityLocationMapBinding {
    override fun invoke(p0: LayoutInflater): ActivityLocationMapBinding = ActivityLocationMapBinding.inflate(p0)
}
