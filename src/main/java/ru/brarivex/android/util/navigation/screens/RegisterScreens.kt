/*
 * Builds Cicerone FragmentScreen objects for the three registration steps: phone input, code-type
 * selection and code input. Each public function captures its arguments in a lambda. When the
 * navigator asks the screen for its fragment, that lambda calls the matching private function. The
 * private function then builds the fragment through that fragment's newInstance.
 */
package ru.brarivex.android.util.navigation.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.view.fragment.register.InputCodeFragment
import ru.brarivex.android.view.fragment.register.InputPhoneFragment
import ru.brarivex.android.view.fragment.register.SelectCodeTypeFragment

object RegisterScreens {

    fun createInputPhoneScreen(
        destination: String
    ): FragmentScreen {
        // Empty strings pass through unchanged, since nothing here checks destination or phone
        // before they reach the fragment.
        return FragmentScreen { createInputPhoneFragment(destination, it) }
    }

    private fun createInputPhoneFragment(
        destination: String,
        factory: FragmentFactory
    ): Fragment {
        return InputPhoneFragment.newInstance(destination)
    }


    fun createSelectCodeTypeScreen(
        phone: String,
    ): FragmentScreen {
        return FragmentScreen { createSelectCodeTypeFragment(phone, it) }
    }

    private fun createSelectCodeTypeFragment(
        phone: String,
        factory: FragmentFactory
    ): Fragment {
        return SelectCodeTypeFragment.newInstance(phone)
    }


    fun createCodeScreen(
        phone: String,
        codeType: LoginType
    ): FragmentScreen {
        return FragmentScreen { createCodeFragment(phone, codeType, it) }
    }

    private fun createCodeFragment(
        phone: String,
        codeType: LoginType,
        factory: FragmentFactory
    ): Fragment {
        // InputCodeFragment receives codeType.apiValue rather than the LoginType itself, so the
        // fragment only ever sees the API form of the login type.
        return InputCodeFragment.newInstance(phone, codeType.apiValue)
    }

}
