/*
 * Singleton function object that inflates the car list header row by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListHeaderBinding

object CarListHeaderInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeCarListHeaderBinding by ItemDeliveryHomeCarListHeaderBinding::inflate
