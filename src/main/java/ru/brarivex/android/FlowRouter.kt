package ru.brarivex.android

import com.github.terrakok.cicerone.Router

/**
 * Being its own type keeps it apart from AppRouter.
 */
class FlowRouter : Router() {

    /**
     * Empties this flow's chain; the flow's navigator then passes the back step to the router
     * above it, which closes the flow.
     */
    fun finishFlow() = finishChain()
}
