/*
 * Singleton function object that inflates a car list section row by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListSectionBinding

object CarListSectionInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeCarListSectionBinding by ItemDeliveryHomeCarListSectionBinding::inflate
