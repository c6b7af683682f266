/*
 * Mediates between the presenter and attached EditProfileView instances, turning each call into a
 * ViewCommand whose strategy decides what a later-attached view is replayed. Every override keeps
 * one order: create the command, let viewCommands.beforeApply update the saved queue, return if no
 * view is attached, call the method on each view, then afterApply. Form state such as user data,
 * day, month, year, button state, list items and loading is kept as the latest value per command
 * class. Navigation and dialogs are kept until one view runs them, and error calls are not kept.
 */
package ru.brarivex.android.view

import java.util.Calendar
import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.model.UserModel

class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {
    /**
     * GoBackCommand uses OneExecutionStateStrategy. If no view is attached, the early return skips
     * afterApply, so the command stays queued, goBack runs on the next attach, and the command is
     * then removed.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goBack()
        }
        viewCommands.afterApply(command)
    }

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
     * A confirm dialog requested while detached is shown once on the next attach. After it runs,
     * afterApply removes it, so a reattached view does not reopen it.
     */
    override fun showConfirmDialog(date: Date) {
        val command = ShowConfirmDialogCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmDialog(date)
        }
        viewCommands.afterApply(command)
    }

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
     * setDay, setMonth and setYear each keep only their latest value, because
     * AddToEndSingleStrategy replaces by command class and adds at the end. For example,
     * setDay("5"), setMonth("3"), setDay("7") while detached leaves the queue as SetMonth("3"),
     * SetDay("7").
     */
    override fun setDay(day: String) {
        val command = SetDayCommand(day)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDay(day)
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

    override fun setYear(year: String) {
        val command = SetYearCommand(year)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setYear(year)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The enabled flag is replayed, so a view attached after enableButton(false) starts with the
     * button disabled.
     */
    override fun enableButton(enabled: Boolean) {
        val command = EnableButtonCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.enableButton(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun setMonth(month: String) {
        val command = SetMonthCommand(month)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMonth(month)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Calendar is stored in the command as passed. If no view is attached now, the picker
     * opens once on the next attached view and is then removed.
     */
    override fun showDateTimePicker(date: Calendar) {
        val command = ShowDateTimePickerCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDateTimePicker(date)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The UserModel stays queued, so a recreated view refills its fields from the last user shown.
     */
    override fun showUserData(user: UserModel) {
        val command = ShowUserDataCommand(user)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserData(user)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list held by SetupRecyclerViewCommand is replayed to each newly attached view until a
     * later call replaces it.
     */
    override fun setupRecyclerView(items: List<Any>) {
        val command = SetupRecyclerViewCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupRecyclerView(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The AddToEndSingleStrategy commands hold screen state: a new one removes any queued command
     * of the same class and is added at the end.
     */
    inner class ShowUserDataCommand(val user: UserModel) : ViewCommand<EditProfileView>("showUserData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showUserData(user)
        }
    }

    inner class SetDayCommand(val day: String) : ViewCommand<EditProfileView>("setDay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setDay(day)
        }
    }

    inner class SetMonthCommand(val month: String) : ViewCommand<EditProfileView>("setMonth", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setMonth(month)
        }
    }

    inner class SetYearCommand(val year: String) : ViewCommand<EditProfileView>("setYear", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setYear(year)
        }
    }

    inner class EnableButtonCommand(val enabled: Boolean) : ViewCommand<EditProfileView>("enableButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.enableButton(enabled)
        }
    }

    /**
     * GoBackCommand, ShowDateTimePickerCommand and ShowConfirmDialogCommand use
     * OneExecutionStateStrategy, so each leaves the queue once afterApply runs for it.
     */
    inner class GoBackCommand : ViewCommand<EditProfileView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.goBack()
        }
    }

    inner class ShowDateTimePickerCommand(val date: Calendar) : ViewCommand<EditProfileView>("showDateTimePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showDateTimePicker(date)
        }
    }

    inner class ShowConfirmDialogCommand(val date: Date) : ViewCommand<EditProfileView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showConfirmDialog(date)
        }
    }

    inner class SetupRecyclerViewCommand(val items: List<Any>) : ViewCommand<EditProfileView>("setupRecyclerView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupRecyclerView(items)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<EditProfileView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showLoading(loading)
        }
    }

    /**
     * The SkipStrategy commands from here are never stored, so errors reach only views attached
     * when the call is made. ShowErrorCommand and ShowError1Command share the tag showError but
     * stay distinct classes.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<EditProfileView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<EditProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showErrorText(message)
        }
    }

    inner class ShowError1Command(val messageId: Int) : ViewCommand<EditProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable?) : ViewCommand<EditProfileView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showError(error)
        }
    }

    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?) : ViewCommand<EditProfileView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showException(error)
        }
    }
}
