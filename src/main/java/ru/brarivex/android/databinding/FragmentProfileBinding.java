/*
 * Gathers the views of a profile screen under a RelativeLayout root into one object of final
 * fields. bind runs ten lookups in a fixed order. Four of them return card containers that are
 * each wrapped in a ProfileCardBinding, and the toolbar becomes a LayoutToolbarBinding. Every
 * nested bind runs right after its own lookup and before the next one, so a failure inside an
 * early card is reported before later cards are searched. Any missing child ends bind at a single
 * NullPointerException that carries the resource name of the failed lookup.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    /**
     * Shares the AppCompatButton type with button, so only the order of bind's constructor
     * arguments tells the two apart.
     */
    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * The four card fields all use ProfileCardBinding, so each card exposes the same set of inner
     * views, and swapping two of them in the constructor call would still compile.
     */
    @NonNull
    public final ProfileCardBinding firstCard;

    @NonNull
    public final ProfileCardBinding secondCard;

    @NonNull
    public final ProfileCardBinding thirdCard;

    @NonNull
    public final ProfileCardBinding fourthCard;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, and fed only by bind, which passes the four cards in lookup order from first to
     * fourth.
     */
    private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
            @NonNull AppCompatButton secondaryButton, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull CircularProgressIndicator progressIndicator,
            @NonNull ProfileCardBinding firstCard, @NonNull ProfileCardBinding secondCard,
            @NonNull ProfileCardBinding thirdCard, @NonNull ProfileCardBinding fourthCard,
            @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.progressIndicator = progressIndicator;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // Set before each lookup; it is the only state carried from a failed check to the throw.
        int id;
        missingId: {
            id = 2131362004;
            AppCompatButton button = ViewBindings.findChildViewById(view, 2131362004);
            if (button != null) {
                id = 2131362008;
                AppCompatButton secondaryButton = ViewBindings.findChildViewById(view, 2131362008);
                if (secondaryButton != null) {
                    id = 2131362021;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131362021);
                    if (linearLayout != null) {
                        id = 2131362689;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, 2131362689);
                        if (constraintLayout != null) {
                            id = 2131362692;
                            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, 2131362692);
                            if (progressIndicator != null) {
                                id = 2131362945;
                                View firstCard = ViewBindings.findChildViewById(view, 2131362945);
                                if (firstCard != null) {
                                    // Wraps the first card at once; if its inner layout lacks a
                                    // required view, ProfileCardBinding.bind fails here before the
                                    // second card is looked up.
                                    ProfileCardBinding firstCard1 = ProfileCardBinding.bind(firstCard);
                                    id = 2131362953;
                                    View secondCard = ViewBindings.findChildViewById(view, 2131362953);
                                    if (secondCard != null) {
                                        ProfileCardBinding secondCard1 = ProfileCardBinding.bind(secondCard);
                                        id = 2131362954;
                                        View thirdCard = ViewBindings.findChildViewById(view, 2131362954);
                                        if (thirdCard != null) {
                                            ProfileCardBinding thirdCard1 = ProfileCardBinding.bind(thirdCard);
                                            id = 2131362955;
                                            View fourthCard = ViewBindings.findChildViewById(view, 2131362955);
                                            if (fourthCard != null) {
                                                ProfileCardBinding fourthCard1 = ProfileCardBinding.bind(fourthCard);
                                                id = 2131363433;
                                                View toolbar = ViewBindings.findChildViewById(view, 2131363433);
                                                if (toolbar != null) {
                                                    // The toolbar is bound last, so it is searched only
                                                    // after all four cards have bound successfully.
                                                    LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);
                                                    // The root cast to RelativeLayout happens here,
                                                    // after all lookups, and throws ClassCastException
                                                    // if the passed view has another type.
                                                    return new FragmentProfileBinding((RelativeLayout) view, button, secondaryButton, linearLayout, constraintLayout, progressIndicator, firstCard1, secondCard1, thirdCard1, fourthCard1, toolbarBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first three cards bind but the fourth lookup returns null, id is
        // 2131362955 and the message names that resource; getResourceName throws if the ID is
        // unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
