/*
 * Stands in for every attached PromoPageView: each interface call is wrapped in a ViewCommand,
 * recorded in viewCommands under the strategy named in that command, and then forwarded to all
 * views attached at that moment. The recorded queue is what MvpViewState replays to a view that
 * attaches later, so the strategy on each command decides what a new view sees. Every method keeps
 * the same order: build the command, call beforeApply, return early if no view is attached, call
 * each view, then call afterApply. AddToEndSingle commands stay queued, OneExecution commands are
 * dropped after delivery, and Skip commands are never stored.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.model.banner.BannerContentStatus
import ru.brarivex.android.model.banner.BannerModel
import ru.brarivex.android.model.banner.PromoPageModel

class `PromoPageView$$State` : MvpViewState<PromoPageView>(),
    PromoPageView {
    /**
     * Holds the page model and banner list so the header can be redrawn on a view that attaches
     * later. Under AddToEndSingleStrategy a newer RenderHeaderCommand removes this one from the
     * queue, so only the latest header is replayed.
     */
    inner class RenderHeaderCommand(
        val pageModel: PromoPageModel,
        val bannerModels: List<BannerModel>
    ) :
        ViewCommand<PromoPageView>("renderHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.renderHeader(pageModel, bannerModels)
        }
    }

    override fun renderHeader(pageModel: PromoPageModel, bannerModels: List<BannerModel>) {
        val command =
            RenderHeaderCommand(
                pageModel,
                bannerModels
            )
        // beforeApply runs before the attached-view check so that the command is recorded even
        // when no view exists. Without this step a view attaching afterwards would never get its
        // header.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply. For these kept commands that changes nothing, but
        // it is what lets one-shot commands wait in the queue until a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.renderHeader(pageModel, bannerModels)
        }
        // For AddToEndSingleStrategy afterApply leaves the command in the queue, so it is replayed
        // on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing. The error reaches only the views attached when showError is
     * called, and a view that attaches later never sees it.
     */
    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?) :
        ViewCommand<PromoPageView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.showError(error)
        }
    }

    override fun showError(error: Throwable?) {
        val command =
            ShowErrorWithRequiredActionCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also skipped: with no view attached, the exception passed to showException is dropped rather
     * than queued.
     */
    inner class ShowThrowErrorCommand(val error: Throwable?) :
        ViewCommand<PromoPageView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.showException(error)
        }
    }

    override fun showException(error: Throwable?) {
        val command =
            ShowThrowErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showException(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries only the message id; like the other error commands it is neither queued nor
     * replayed.
     */
    inner class ShowError1Command(val messageId: Int) :
        ViewCommand<PromoPageView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.showMessage(messageId)
        }
    }

    override fun showMessage(messageId: Int) {
        val command =
            ShowError1Command(
                messageId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable text is passed to each view's showErrorText unchanged, so null reaches the view
     * as null.
     */
    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<PromoPageView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.showErrorText(message)
        }
    }

    override fun showErrorText(message: String?) {
        val command =
            ShowErrorCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorText(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply.
     * Each prefetch request therefore runs exactly once, either now or at the next attach, and
     * never again on later reattaches.
     */
    inner class PrefetchImagesCommand(val bannerModels: List<BannerModel>) :
        ViewCommand<PromoPageView>("prefetchImages", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.prefetchImages(bannerModels)
        }
    }

    override fun prefetchImages(bannerModels: List<BannerModel>) {
        val command =
            PrefetchImagesCommand(
                bannerModels
            )
        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the prefetch stays queued
        // and runs when a view attaches, after which MvpViewState removes it.
        if (hasNotView()) return
        for (view in views) {
            view.prefetchImages(bannerModels)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its apply calls hideError. Because it is skipped, a view that attaches later is not told to
     * hide an error.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<PromoPageView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.hideError()
        }
    }

    override fun hideError() {
        val command =
            ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is a one-shot command, so reattaching a view after navigation does not open the
     * banner's action a second time.
     */
    inner class NavigateToActionCommand(val bannerModel: BannerModel) : ViewCommand<PromoPageView>(
        "navigateToAction", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.navigateToAction(bannerModel)
        }
    }

    override fun navigateToAction(bannerModel: BannerModel) {
        val command =
            NavigateToActionCommand(bannerModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToAction(bannerModel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag is kept. For example, showLoading(true) followed by showLoading(false)
     * leaves just the false command to replay.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<PromoPageView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command =
            ShowLoadingCommand(
                loading
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on the command class, not on position. So renderBanner(a, 0,
     * s) followed by renderBanner(b, 1, s) leaves only the (b, 1) command in the queue for a
     * reattached view.
     */
    inner class RenderBannerCommand(
        val bannerModel: BannerModel,
        val position: Int,
        val status: BannerContentStatus.Status
    ) :
        ViewCommand<PromoPageView>("renderBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.renderBanner(bannerModel, position, status)
        }
    }

    override fun renderBanner(
        bannerModel: BannerModel,
        position: Int,
        status: BannerContentStatus.Status
    ) {
        val command =
            RenderBannerCommand(
                bannerModel,
                position,
                status
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.renderBanner(bannerModel, position, status)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command is kept in the queue, so a view that attaches after close() has been called
     * receives close() again when the state is replayed.
     */
    inner class CloseCommand :
        ViewCommand<PromoPageView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.close()
        }
    }

    override fun close() {
        val command =
            CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Previous and next navigation are one-shot commands. Each call moves the view exactly once,
     * even if it is delivered only at the next attach.
     */
    inner class NavigateToPrevPromoCommand : ViewCommand<PromoPageView>(
        "navigateToPrevPromo", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.navigateToPrevPromo()
        }
    }

    override fun navigateToPrevPromo() {
        val command =
            NavigateToPrevPromoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToPrevPromo()
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToNextPromoCommand : ViewCommand<PromoPageView>(
        "navigateToNextPromo", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.navigateToNextPromo()
        }
    }

    override fun navigateToNextPromo() {
        val command =
            NavigateToNextPromoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToNextPromo()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last flag passed is kept and replayed, so a reattached view shows or hides the
     * connection error as it was last set.
     */
    inner class ShowConnectionErrorCommand(val value: Boolean) : ViewCommand<PromoPageView>(
        "showConnectionError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PromoPageView) {
            mvpView.showConnectionError(value)
        }
    }

    override fun showConnectionError(value: Boolean) {
        val command =
            ShowConnectionErrorCommand(
                value
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConnectionError(value)
        }
        viewCommands.afterApply(command)
    }
}
