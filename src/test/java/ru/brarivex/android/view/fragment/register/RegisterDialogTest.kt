/*
 * Runs one guest flow under Robolectric. Tapping the chat entry in the main tabs' menu must bring
 * up the sign-in prompt and dialog, aimed at the chat screen, without opening the chat. The phone,
 * the SMS code type and the code the backend recorded are then typed in. After that the dialog
 * must be gone, the chat shown and a registerCheck request logged. AppHost.settle follows each tap
 * or text change, so the fragment that the next step looks up already exists.
 */
package ru.brarivex.android.view.fragment.register

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.FragmentInputCodeBinding
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.view.activity.ChatFlowFragment
import ru.brarivex.android.view.dialog.RegisterDialog
import ru.brarivex.android.view.fragment.MainTabsFragment
import ru.brarivex.android.view.fragment.SideMenu

/** A guest taps the chat: asked to sign in, the sign-in dialog opens for the chat, and once signed in the chat opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterDialogTest {

    @Test
    fun guestChatSignsInThenOpensChat() {
        val activity = AppHost.launch().get()
        SideMenu.open(activity)
        FragmentNavigationBinding.bind(AppHost.find<MainTabsFragment>(activity)!!.requireView()).chatLayout.tap()
        AppHost.settle(10)
        assertTrue(AppHost.visibleTexts(activity.window.decorView).contains("Войдите, чтобы продолжить"))
        val dialog = AppHost.find<RegisterDialog>(activity)
        assertNotNull("no sign-in dialog for a guest", dialog)
        assertEquals(RegisterDialog.TargetScreen.Chat.screenName, dialog!!.requireArguments().getString(RegisterDialog.EXTRA_TARGET_SCREEN))
        assertNull(AppHost.find<ChatFlowFragment>(activity))

        // The phone field gets the fresh number without its first character, and the code lookup
        // below puts "7" back in front.
        val local = AppHost.freshPhone().drop(1)
        FragmentInputPhoneBinding.bind(AppHost.find<InputPhoneFragment>(activity)!!.requireView()).etPhone.setText(local)
        AppHost.settle(10)
        AppHost.clickText(AppHost.find<SelectCodeTypeFragment>(activity)!!.requireView(), "СМС")
        val code = AppHost.backend.lastSmsCode("7$local")!!
        // There is one field per digit, and each is focused before its digit is set. code[i] needs
        // the code to have at least as many digits as there are fields.
        AppHost.edits(FragmentInputCodeBinding.bind(AppHost.find<InputCodeFragment>(activity)!!.requireView()).passwordView)
            .forEachIndexed { i, field -> field.requestFocus(); field.setText(code[i].toString()) }
        AppHost.settle()

        assertNull(AppHost.find<RegisterDialog>(activity))
        assertNotNull("the chat did not open after sign-in", AppHost.find<ChatFlowFragment>(activity))
        assertTrue(AppHost.backend.requests().contains("POST /api/user/registerCheck"))
    }
}
