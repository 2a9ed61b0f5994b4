/*
 * Inflates ActivitySignInBinding from a LayoutInflater; SignInActivity passes this function object
 * to its BindingFactory.
 */
package kr.mellevo.socarapp4.feature.account.signin

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivitySignInBinding

object SignInBindingInflater : (LayoutInflater) -> ActivitySignInBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySignInBinding {
        return ActivitySignInBinding.inflate(inflater)
    }
}
