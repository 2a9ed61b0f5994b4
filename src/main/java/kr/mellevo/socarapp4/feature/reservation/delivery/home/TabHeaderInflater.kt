/*
 * Singleton function object that inflates the delivery tab header by delegating to its generated
 * view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryTabHeaderBinding

object TabHeaderInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryTabHeaderBinding by ItemDeliveryTabHeaderBinding::inflate
