/*
 * Singleton function object that inflates the car list footer row by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListFooterBinding

object CarListFooterInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeCarListFooterBinding by ItemDeliveryHomeCarListFooterBinding::inflate
