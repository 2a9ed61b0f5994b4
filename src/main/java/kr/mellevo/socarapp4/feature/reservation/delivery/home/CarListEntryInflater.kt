/*
 * Singleton function object that inflates one car list entry row by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListEntryBinding

object CarListEntryInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeCarListEntryBinding by ItemDeliveryHomeCarListEntryBinding::inflate
