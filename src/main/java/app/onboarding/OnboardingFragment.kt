/*
 * Shows one onboarding page. newInstance stores a scene page's background and content Int values
 * in the fragment arguments, and onCreateView reads them back and has Glide load each one into the
 * matching view of the inflated OnboardingScreenBinding.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel
import mellevo.Mellevo.databinding.OnboardingScreenBinding

class OnboardingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        OnboardingScreenBinding.inflate(inflater, container, false).apply {
            // With null arguments, as when the fragment is not built through newInstance, both
            // loads are skipped and the views keep their layout state.
            arguments?.let { safeArguments ->
                val onBoardingBackgroundId = safeArguments.getInt(ONBOARDING_BACKGROUND_ID)
                // Glide.with(fragment) ties the load to this fragment's lifecycle.
                Glide.with(this@OnboardingFragment)
                    .load(onBoardingBackgroundId)
                    .into(background)
            }
            arguments?.let { safeArguments ->
                val onBoardingContentId = safeArguments.getInt(ONBOARDING_CONTENT_ID)
                Glide.with(this@OnboardingFragment)
                    .load(onBoardingContentId)
                    .into(content)
            }
            // This return inside the inline apply lambda returns from onCreateView itself, handing
            // back the binding's root view.
            return root
        }
    }

    companion object {
        private const val ONBOARDING_BACKGROUND_ID = "onBoardingBackgroundId"
        private const val ONBOARDING_CONTENT_ID = "onBoardingContentId"

        /**
         * The argument keys are private, so this factory is the only route that fills the bundle
         * onCreateView reads.
         */
        fun newInstance(onBoardingScenePage: WelcomeViewModel.OnBoardingScenePage): OnboardingFragment {
            return OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ONBOARDING_BACKGROUND_ID, onBoardingScenePage.background)
                    putInt(ONBOARDING_CONTENT_ID, onBoardingScenePage.content)
                }
            }
        }
    }
}
