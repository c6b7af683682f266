/*
 * Holds the already inflated views of the order screen: card and wallet logos and texts, merchant
 * logo and name, user data, amount and BNPL total, and the pay, cancel, card selection and BNPL
 * buttons. It looks up no views itself; getRoot hands out the scroll view.
 */
package app.payment;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import spay.sdk.view.BnplButtonCompositeView;
import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.MerchantLogoCompositeView;
import spay.sdk.view.SpayUserDataCompositeView;

/**
 * Binding of the payment sheet's order screen; the root is the NestedScrollView, and the
 * views follow in the constructor's order.
 */
public final class OrderBinding implements ViewBinding {
    public final NestedScrollView root;

    /**
     * Same type as walletLogo, so swapping the two in the constructor compiles.
     */
    public final CardLogoCompositeView cardLogo;

    /**
     * Same type as selectedCardLayout; only the constructor order tells the two apart.
     */
    public final ConstraintLayout compoundWalletLayout;

    public final ConstraintLayout selectedCardLayout;

    public final BnplButtonCompositeView bnplButton;

    /**
     * compoundWalletMoreCardsIcon and moreCardsIcon are both image views, separated by the two
     * card views.
     */
    public final AppCompatImageView compoundWalletMoreCardsIcon;

    /**
     * Three CardViews (cancel, card selection, pay) and two image icons share types, so callers
     * must pass them in the declared order.
     */
    public final CardView cancelButton;

    public final CardView cardSelectionButton;

    public final AppCompatImageView moreCardsIcon;

    public final MerchantLogoCompositeView merchantLogo;

    public final SpayUserDataCompositeView userData;

    /**
     * Eight text views run in a row from here to walletCardInfoText; any reordering by the caller
     * compiles and shows text in the wrong place.
     */
    public final AppCompatTextView amountText;

    public final AppCompatTextView bnplTotalText;

    public final AppCompatTextView cardNameText;

    public final AppCompatTextView cardNumberText;

    public final AppCompatTextView merchantNameText;

    public final AppCompatTextView userNameText;

    public final AppCompatTextView walletAmountText;

    public final AppCompatTextView walletCardInfoText;

    public final CardView payButton;

    public final CardLogoCompositeView walletLogo;

    /**
     * Takes twenty-one views and checks none of them, so a null argument stays null until a caller
     * dereferences the field.
     */
    public OrderBinding(
            NestedScrollView rootView,
            CardLogoCompositeView cardLogo,
            ConstraintLayout compoundWalletLayout,
            ConstraintLayout selectedCardLayout,
            BnplButtonCompositeView bnplButton,
            AppCompatImageView compoundWalletMoreCardsIcon,
            CardView cancelButton,
            CardView cardSelectionButton,
            AppCompatImageView moreCardsIcon,
            MerchantLogoCompositeView merchantLogo,
            SpayUserDataCompositeView userData,
            AppCompatTextView amountText,
            AppCompatTextView bnplTotalText,
            AppCompatTextView cardNameText,
            AppCompatTextView cardNumberText,
            AppCompatTextView merchantNameText,
            AppCompatTextView userNameText,
            AppCompatTextView walletAmountText,
            AppCompatTextView walletCardInfoText,
            CardView payButton,
            CardLogoCompositeView walletLogo) {
        this.root = rootView;
        this.cardLogo = cardLogo;
        this.compoundWalletLayout = compoundWalletLayout;
        this.selectedCardLayout = selectedCardLayout;
        this.bnplButton = bnplButton;
        this.compoundWalletMoreCardsIcon = compoundWalletMoreCardsIcon;
        this.cancelButton = cancelButton;
        this.cardSelectionButton = cardSelectionButton;
        this.moreCardsIcon = moreCardsIcon;
        this.merchantLogo = merchantLogo;
        this.userData = userData;
        this.amountText = amountText;
        this.bnplTotalText = bnplTotalText;
        this.cardNameText = cardNameText;
        this.cardNumberText = cardNumberText;
        this.merchantNameText = merchantNameText;
        this.userNameText = userNameText;
        this.walletAmountText = walletAmountText;
        this.walletCardInfoText = walletCardInfoText;
        this.payButton = payButton;
        this.walletLogo = walletLogo;
    }

    /**
     * Returns the root field widened to View, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
