/*
 * Singleton function object that inflates the delivery home banner row by delegating to its
 * generated view binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDeliveryHomeBannerBinding

object ItemDeliveryHomeBannerInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryHomeBannerBinding by ItemDeliveryHomeBannerBinding::inflate
