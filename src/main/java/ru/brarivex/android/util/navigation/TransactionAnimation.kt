package ru.brarivex.android.util.navigation

import androidx.annotation.AnimRes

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
            @AnimRes open: Int = 0x7F010039,
            @AnimRes close: Int = 0x7F010038,
            @AnimRes popOpen: Int = 0x7F01003B,
            @AnimRes popClose: Int = 0x7F01003A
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
