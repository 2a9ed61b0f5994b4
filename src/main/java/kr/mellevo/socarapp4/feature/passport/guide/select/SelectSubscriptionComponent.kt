/*
 * Gives the injection entry point for the selection bottom sheet fragment.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

interface SelectSubscriptionComponent {
  fun inject(fragment: SelectSubscriptionBottomSheetDialogFragment)
}
