/*
 * Maps a nullable CarRentalTask.Color to drawable and color resource ids and to an alpha value.
 * Every function treats null exactly like GREY and UNKNOWN_COLOR. Each DISABLED_ value gets the
 * same resources as its enabled counterpart, so toAlpha is the only place the disabled state
 * shows. Each when is an expression with no else branch, so a new enum constant stops compilation
 * until every function handles it.
 */
package kr.mellevo.protocol.server

import mellevo.Mellevo.R

/**
 * The alpha that toAlpha returns for the three DISABLED_ values; all other inputs get full
 * opacity.
 */
private const val DISABLE_ALPHA = 0.4F

/**
 * The blue and red families share the white chevron; the grey family, UNKNOWN_COLOR and null get
 * the grey chevron.
 */
fun CarRentalTask.Color?.toActionIcon() = when (this) {
  CarRentalTask.Color.BLUE,
  CarRentalTask.Color.DISABLED_BLUE,
  CarRentalTask.Color.RED,
  CarRentalTask.Color.DISABLED_RED     -> R.drawable.legacy_ic_24_chevron_right_white

  CarRentalTask.Color.GREY,
  CarRentalTask.Color.DISABLED_GREY,
  CarRentalTask.Color.UNKNOWN_COLOR    -> R.drawable.legacy_ic_24_chevron_right_drivingmode_grey_050

  null                                 -> R.drawable.legacy_ic_24_chevron_right_drivingmode_grey_050
}

fun CarRentalTask.Color?.toAlpha() = when (this) {
  CarRentalTask.Color.BLUE,
  CarRentalTask.Color.RED,
  CarRentalTask.Color.GREY,
  CarRentalTask.Color.UNKNOWN_COLOR    -> 1.0F

  CarRentalTask.Color.DISABLED_BLUE,
  CarRentalTask.Color.DISABLED_RED,
  CarRentalTask.Color.DISABLED_GREY    -> DISABLE_ALPHA

  null                                 -> 1.0F
}

/**
 * Unlike the text and icon functions, this one gives blue, red and grey three distinct
 * backgrounds.
 */
fun CarRentalTask.Color?.toBackgroundColor() = when (this) {
  CarRentalTask.Color.BLUE,
  CarRentalTask.Color.DISABLED_BLUE    -> R.color.drivingmode_blue030

  CarRentalTask.Color.RED,
  CarRentalTask.Color.DISABLED_RED     -> R.color.red050

  CarRentalTask.Color.GREY,
  CarRentalTask.Color.DISABLED_GREY,
  CarRentalTask.Color.UNKNOWN_COLOR    -> R.color.drivingmode_grey030

  null                                 -> R.color.drivingmode_grey030
}

fun CarRentalTask.Color?.toMainTextColor() = when (this) {
  CarRentalTask.Color.BLUE,
  CarRentalTask.Color.DISABLED_BLUE,
  CarRentalTask.Color.RED,
  CarRentalTask.Color.DISABLED_RED     -> R.color.drivingmode_primary

  CarRentalTask.Color.GREY,
  CarRentalTask.Color.DISABLED_GREY,
  CarRentalTask.Color.UNKNOWN_COLOR    -> R.color.drivingmode_secondary

  null                                 -> R.color.drivingmode_secondary
}

/**
 * Only the blue family gets yellow050; every other value falls back to drivingmode_primary.
 */
fun CarRentalTask.Color?.toSubTextColor() = when (this) {
  CarRentalTask.Color.BLUE,
  CarRentalTask.Color.DISABLED_BLUE    -> R.color.yellow050

  CarRentalTask.Color.RED,
  CarRentalTask.Color.DISABLED_RED,
  CarRentalTask.Color.GREY,
  CarRentalTask.Color.DISABLED_GREY,
  CarRentalTask.Color.UNKNOWN_COLOR    -> R.color.drivingmode_primary

  null                                 -> R.color.drivingmode_primary
}

/**
 * Splits exactly as toSubTextColor does: the yellow icon for the blue family and the white icon
 * for everything else.
 */
fun CarRentalTask.Color?.toWarningIcon() = when (this) {
  CarRentalTask.Color.BLUE,
  CarRentalTask.Color.DISABLED_BLUE    -> R.drawable.legacy_ic_12_warn_fill_drivingmode_yellow_060

  CarRentalTask.Color.RED,
  CarRentalTask.Color.DISABLED_RED,
  CarRentalTask.Color.GREY,
  CarRentalTask.Color.DISABLED_GREY,
  CarRentalTask.Color.UNKNOWN_COLOR    -> R.drawable.legacy_ic_12_warn_fill_white

  null                                 -> R.drawable.legacy_ic_12_warn_fill_white
}
