/*
 * Binds the card-selection layout. inflate inflates it and looks up the user data view, then the
 * card list, by id. It builds the binding only when both are found and throws in every other case.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import spay.sdk.R;
import spay.sdk.view.SpayUserDataCompositeView;

/**
 * Binding of the card selection screen: the user's data above the list of cards.
 */
public final class SpayLayoutCardSelectionBinding implements ViewBinding {
    public final View rootView;

    public final SpayUserDataCompositeView userDataView;

    public final RecyclerView recyclerView;

    public SpayLayoutCardSelectionBinding(
            View rootView,
            SpayUserDataCompositeView userDataView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.userDataView = userDataView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent; a missing child throws, naming its id.
     */
    public static SpayLayoutCardSelectionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.spay_layout_card_selection, null, false);
        // id always holds the id being looked up, so when a lookup fails it still names the
        // missing view. For example, if the user data view is found and the list is missing, id is
        // spay_slcs_rv_cards.
        int id = R.id.spay_slcs_sudcv_user_data;
        SpayUserDataCompositeView userDataView = ViewBindings.findChildViewById(view, id);
        if (userDataView != null) {
            id = R.id.spay_slcs_rv_cards;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new SpayLayoutCardSelectionBinding(view, userDataView, recyclerView);
            }
        }
        // getResourceName gives the full package:type/entry name, so the message says which view
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
