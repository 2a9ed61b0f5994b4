/*
 * Singleton function object that inflates the car list divider row by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListDividerBinding

object CarListDividerInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeCarListDividerBinding by ItemDeliveryHomeCarListDividerBinding::inflate
