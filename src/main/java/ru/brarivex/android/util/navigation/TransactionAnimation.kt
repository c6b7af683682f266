package ru.brarivex.android.util.navigation

import androidx.annotation.AnimRes
import ru.brarivex.android.R

/*
* Provides animations of transactions contained fragments in base navigation.
* Provides both enter and exit if transaction doesn't have reverse transaction,
* and enter, exit, popEnter, popExit if it has.
*/
interface TransactionAnimation {
    @get:AnimRes
    val enterAnimation: Int

    @get:AnimRes
    val exitAnimation: Int

    /**
     * For transactions that can be reversed: adds the animations played when the transaction is
     * popped.
     */
    interface WithPop : TransactionAnimation {
        @get:AnimRes
        val popEnterAnimation: Int

        @get:AnimRes
        val popExitAnimation: Int

        // Defaults are anim resource ids
        class SwipeToSide(
            @AnimRes open: Int = R.anim.swipe_to_side_open,
            @AnimRes close: Int = R.anim.swipe_to_side_close,
            @AnimRes popOpen: Int = R.anim.swipe_to_side_pop_open,
            @AnimRes popClose: Int = R.anim.swipe_to_side_pop_close
        ) : WithPop {
            /**
             * open and close map to enter and exit; popOpen and popClose map to popEnter and
             * popExit.
             */
            override val enterAnimation: Int = open
            override val exitAnimation: Int = close
            override val popEnterAnimation: Int = popOpen
            override val popExitAnimation: Int = popClose
        }
    }
}
