/*
 * Sits between a presenter and its SelectCityView instances. Every view method builds a command
 * object, lets the Moxy command queue record it according to the command's strategy, forwards the
 * call to each attached view, and then lets the queue finish the command. While no view is
 * attached, a method stops after recording, so AddToEndSingle and OneExecution commands wait and
 * are replayed when a view attaches, while Skip commands are lost. Each inner command class holds
 * the call's arguments, a tag equal to the method name and a strategy class, and its apply repeats
 * the original call on a given view.
 */
package ru.brarivex.android.screens.delivery.city

import ru.brarivex.android.model.CityModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements SelectCityView itself, so a presenter calls it exactly as it would a view; the views
 * set and the viewCommands queue come from MvpViewState.
 */
class `SelectCityView$$State` : MvpViewState<SelectCityView>(), SelectCityView {
    /**
     * Every override follows the same order. beforeApply must run before the no-view check so that
     * non-Skip commands are stored even when nothing is attached. afterApply runs only after real
     * delivery, and for OneExecution commands it is where the command leaves the queue.
     */
    override fun showException(error: Throwable?) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)

        // With no view attached, the method returns here and afterApply is never called; because
        // this command uses SkipStrategy, nothing was stored, so the exception is never shown
        // later.
        if (hasNotView()) return

        for (view in views) {
            view.showException(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingle, so the queue keeps only the newest renderCities command in place of any
     * earlier one, and a view that attaches later receives only the latest list.
     */
    override fun renderCities(models: List<CityModel>) {
        val command = RenderCitiesCommand(models)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.renderCities(models)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(errorCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same single-slot strategy as renderCities; for example, showLoading(true) followed
     * by showLoading(false) leaves only false to replay.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last visibility value is kept for replay to a newly attached view.
     */
    override fun setConnectionErrorVisible(connectionLost: Boolean) {
        val command = ShowConnectionErrorCommand(connectionLost)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConnectionErrorVisible(connectionLost)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecution, so if no view is attached the command waits in the queue, runs once on
     * the next attach, and is then dropped by afterApply.
     */
    override fun hideError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A close issued while the screen is detached still happens once a view attaches, but it is
     * not repeated on later re-attachments.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so an error text sent while no view is attached is discarded.
     */
    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorText(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorDialog(error: Throwable) {
        val command = ShowErrorDialogCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorDialog(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecution, so a permission request made while detached runs exactly once on the next
     * attach.
     */
    override fun requestPermission() {
        val command = RequestPermissionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.requestPermission()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queue calls apply when it replays a stored command to a view.
     */
    inner class CloseCommand : ViewCommand<SelectCityView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.close()
        }
    }

    /**
     * Keeps the same models reference passed to renderCities and hands that object to the view on
     * replay.
     */
    inner class RenderCitiesCommand(val models: List<CityModel>) : ViewCommand<SelectCityView>(
        "renderCities",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.renderCities(models)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<SelectCityView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showLoading(loading)
        }
    }

    inner class ShowConnectionErrorCommand(val connectionLost: Boolean) : ViewCommand<SelectCityView>(
        "setConnectionErrorVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.setConnectionErrorVisible(connectionLost)
        }

    }

    inner class OnRefreshCommand : ViewCommand<SelectCityView>(
        "hideError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.hideError()
        }

    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<SelectCityView>(
        "showErrorText",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showErrorText(message)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<SelectCityView>(
        "showConnectionError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showConnectionError()
        }
    }

    inner class ShowErrorDialogCommand(val error: Throwable) : ViewCommand<SelectCityView>(
        "showErrorDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showErrorDialog(error)
        }
    }

    inner class RequestPermissionCommand : ViewCommand<SelectCityView>(
        "requestPermission",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.requestPermission()
        }

    }

    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?) : ViewCommand<SelectCityView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showError(error)
        }

    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<SelectCityView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showMessage(errorCode)
        }

    }

    /**
     * With SkipStrategy the command is never stored, so in practice delivery happens only through
     * the loop in showException.
     */
    inner class ShowThrowErrorCommand(val error: Throwable?) : ViewCommand<SelectCityView>(
        "showException",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SelectCityView) {
            view.showException(error)
        }
    }

}
