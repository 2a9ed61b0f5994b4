/*
 * Inflates the main activity's layout into its view binding, without a parent view.
 */
package kr.mellevo.socarapp4.feature.main

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityMainBinding

internal object MainBindingInflater : (LayoutInflater) -> ActivityMainBinding {

    override fun invoke(layoutInflater: LayoutInflater) = ActivityMainBinding.inflate(layoutInflater)
}
