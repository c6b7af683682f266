/*
 * Stands between a presenter and the DeliveryConditionsView instances attached to it. Each
 * override records the call as a ViewCommand and forwards it to every attached view, always in the
 * same order: build the command, let viewCommands.beforeApply update the saved queue, return if no
 * view is attached, call the method on each view, then run viewCommands.afterApply. The queue is
 * what a newly attached view is replayed. So the strategy class on each inner command decides
 * whether a call survives while no view is attached.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.City

class `DeliveryConditionsView$$State` : MvpViewState<DeliveryConditionsView>(), DeliveryConditionsView {
    /**
     * beforeApply runs even when no view is attached, so under AddToEndSingleStrategy a call made
     * while detached is still kept for replay. afterApply is reached only when views exist.
     */
    override fun showNightMap() {
        val command = ShowNightMapCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNightMap()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowError1Command uses SkipStrategy, so a message id sent while no view is attached is
     * dropped, not queued.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Wraps the call in ShowDefaultErrorCommand, whose apply calls hideError. Under SkipStrategy
     * nothing is kept for views that attach later.
     */
    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorText(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest ShowLoadingCommand stays queued: showLoading(true) then showLoading(false)
     * while detached leaves just the false command, so an attaching view receives
     * showLoading(false) once.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showException(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The City stays in the queued command until a later showInfo replaces it, so a view attached
     * afterwards receives the latest city.
     */
    override fun showInfo(city: City) {
        val command = ShowInfoCommand(city)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInfo(city)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable?) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowMapCommand uses SkipStrategy. A map URL sent before any view attaches is never shown,
     * and a reattached view does not receive it again unless showMap is called anew.
     */
    override fun showMap(mapUrl: String) {
        val command = ShowMapCommand(mapUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMap(mapUrl)
        }
        viewCommands.afterApply(command)
    }

    override fun hideDayMap() {
        val command = HideDayMapCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDayMap()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its argument in a val so apply can repeat the exact call. The string is
     * the command tag, and the class is the strategy the queue uses for it.
     */
    inner class ShowMapCommand(val mapUrl: String) : ViewCommand<DeliveryConditionsView>("showMap", SkipStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showMap(mapUrl)
        }
    }

    inner class ShowNightMapCommand : ViewCommand<DeliveryConditionsView>("showNightMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showNightMap()
        }
    }

    inner class ShowInfoCommand(val city: City) : ViewCommand<DeliveryConditionsView>("showInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showInfo(city)
        }
    }

    inner class HideDayMapCommand : ViewCommand<DeliveryConditionsView>("hideDayMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.hideDayMap()
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<DeliveryConditionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<DeliveryConditionsView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<DeliveryConditionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showErrorText(message)
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag showError but are separate classes
     * calling different view methods.
     */
    inner class ShowError1Command(val messageId: Int) : ViewCommand<DeliveryConditionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable?) : ViewCommand<DeliveryConditionsView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showError(error)
        }
    }

    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?) : ViewCommand<DeliveryConditionsView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: DeliveryConditionsView) {
            view.showException(error)
        }
    }
}
