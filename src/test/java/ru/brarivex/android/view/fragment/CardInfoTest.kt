/*
 * Opens the card info screen for a signed-in user and checks what it shows and how its hint
 * responds to touch. openCardInfo launches the app, signs in through CartHost and pushes the card
 * info screen onto the main tabs' flow router, and both tests start from it. The second test does
 * not call the span's handler. Instead it builds a real down-and-up touch at the clickable span's
 * position, so the text layout's hit testing takes part.
 */
package ru.brarivex.android.view.fragment

import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentAgreementBinding
import ru.brarivex.android.databinding.FragmentCardInfoBinding
import ru.brarivex.android.screens.cart.CartHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardInfoTest {

    /** A signed-in user on the card info screen. */
    private fun openCardInfo(): MainActivity {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.cardInfoScreen(true, false))
        AppHost.settle()
        return activity
    }

    @Test
    fun bonusProgramLevelsShown() {
        val activity = openCardInfo()
        val info = AppHost.find<CardInfoFragment>(activity)!!.requireView()
        // The rows are requested only for that call's effect on the list, since its result is not
        // used.
        AppHost.rows(FragmentCardInfoBinding.bind(info).recyclerView)
        val texts = AppHost.visibleTexts(info)
        // A level counts as shown when some text ends with its name, so a label with words before
        // the name still matches. On failure, the collected texts form the message.
        assertTrue(texts.toString(), listOf("Базовый", "Серебряный", "Золотой").all { level -> texts.any { it.endsWith(level) } })
        // The top level has no upper bound, so it reads "from" its least sum.
        assertTrue(texts.toString(), "от 30000₽" in texts)
    }

    /** The hint's accent words, touched as a finger does, open the agreement once, with its button to go on. */
    @Test
    fun hintAccentOpensAgreementWithButton() {
        val activity = openCardInfo()
        val hint = FragmentCardInfoBinding.bind(AppHost.find<CardInfoFragment>(activity)!!.requireView()).hint
        val text = hint.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The midpoint of the span's start and end falls inside the accent words, away from their
        // edges. For a span from 10 to 20, the offset is 15.
        val offset = (text.getSpanStart(span) + text.getSpanEnd(span)) / 2
        val line = hint.layout.getLineForOffset(offset)
        val at = IntArray(2).also { hint.getLocationInWindow(it) }
        // x and y are window coordinates: the view's location in the window, plus its total
        // padding, plus the offset's position in the text layout. y sits halfway between the top
        // and bottom of the offset's line.
        val x = at[0] + hint.totalPaddingLeft + hint.layout.getPrimaryHorizontal(offset)
        val y = at[1] + hint.totalPaddingTop + (hint.layout.getLineTop(line) + hint.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up go to the root view at the same point, with the main looper idled 50 ms
        // between them so that time passes as in a finger's tap.
        hint.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        hint.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle()
        // All fragments are gathered from the activity's manager, so a count of one shows the
        // agreement opened only once.
        val agreements = AppHost.all(activity.supportFragmentManager).filterIsInstance<AgreementFragment>()
        assertEquals(1, agreements.size)
        assertTrue(FragmentAgreementBinding.bind(agreements.single().requireView()).submit.isVisible)
    }
}
