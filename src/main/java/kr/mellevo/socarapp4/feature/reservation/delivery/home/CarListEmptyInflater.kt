/*
 * Singleton function object that inflates the empty car list row by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListEmptyBinding

object CarListEmptyInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeCarListEmptyBinding by ItemDeliveryHomeCarListEmptyBinding::inflate
