/*
 * Gathers the views of a delivery-selection screen, rooted at a RelativeLayout, into thirty-two
 * public final fields. Three of those fields are nested bindings for included layouts: the shimmer
 * dialog placeholder, the loading overlay and the connection-error component. bind resolves each
 * child in a fixed sequence and keeps the current lookup's id in a variable, so the first miss
 * exits the labelled block and is reported by resource name in a NullPointerException. Only when
 * all lookups succeed is the private constructor called, with arguments in its own parameter
 * order, which differs from both the lookup order and the field order.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.MySegmentedGroup;
import ru.brarivex.android.view.util.LoadingButton;

public final class FragmentSelectDeliveryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * In bind this comes from the local dialogLoadingSkeleton, so the field name and the looked-up
     * view's local name differ.
     */
    @NonNull
    public final ShimmerSelectDeliveryDialogBinding shimmerDialog;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout selectAddressTopLayout;

    @NonNull
    public final LinearLayout addressDeterminationErrLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout deliverySelfPopup;

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final MySegmentedGroup deliveryTypesGroup;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ProgressBar loadingAddressResolving;

    /**
     * This is built from the local loadingProhibitionView, which is found as a plain View and then
     * wrapped by ViewLoadingProhibitionInteractionBinding.bind.
     */
    @NonNull
    public final ViewLoadingProhibitionInteractionBinding loadingProhibition;

    @NonNull
    public final ProgressBar userPositionLoading;

    @NonNull
    public final TextView selectTypeCurrentCityText;

    @NonNull
    public final FrameLayout selectAddressButtonFrame;

    @NonNull
    public final LinearLayout selectAddressButtonLayout;

    @NonNull
    public final TextView departmentDistance;

    /**
     * AppCompatTextView is a TextView subclass, so a plain TextView under this id would fail the
     * cast in bind instead of being accepted.
     */
    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final FrameLayout buttonFrame;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout moveMapLayout;

    @NonNull
    public final TextView dialogHint;

    @NonNull
    public final ImageView myLocationButtonIcon;

    /**
     * This comes from the local contentLayoutConnectionError in bind, not from a local named
     * connectionError.
     */
    @NonNull
    public final ComponentConnectionErrorBinding connectionError;

    @NonNull
    public final ImageView markerPoint;

    @NonNull
    public final LinearLayout cartAddressLayout;

    /**
     * Typed as plain View, so whatever widget the layout puts under this id is accepted, with no
     * widget-specific API.
     */
    @NonNull
    public final View divider;

    /**
     * This is the second RecyclerView next to recyclerView. Because they share a type, only their
     * argument positions in the constructor call keep them apart.
     */
    @NonNull
    public final RecyclerView addressHistory;

    /**
     * The parameters follow neither the field declarations nor the lookup order in bind. Seven
     * LinearLayouts, five TextViews, four ImageViews, three ProgressBars, three FrameLayouts and
     * two RecyclerViews share types, so a swapped argument still compiles and silently binds a
     * field to the wrong view.
     */
    private FragmentSelectDeliveryBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ShimmerSelectDeliveryDialogBinding shimmerDialog,
            @NonNull TextView titleText, @NonNull LinearLayout selectAddressTopLayout, @NonNull LinearLayout addressDeterminationErrLayout,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout deliverySelfPopup, @NonNull LoadingButton submitButton,
            @NonNull MySegmentedGroup deliveryTypesGroup, @NonNull ProgressBar loadingSpinner,
            @NonNull Barrier barrier, @NonNull ProgressBar loadingAddressResolving,
            @NonNull ViewLoadingProhibitionInteractionBinding loadingProhibition,
            @NonNull ProgressBar userPositionLoading, @NonNull TextView selectTypeCurrentCityText,
            @NonNull FrameLayout selectAddressButtonFrame, @NonNull LinearLayout selectAddressButtonLayout,
            @NonNull TextView departmentDistance, @NonNull AppCompatTextView submitText,
            @NonNull TextView dialogMessage, @NonNull FrameLayout buttonFrame,
            @NonNull ImageView btnBack, @NonNull ImageView iconImage,
            @NonNull FrameLayout moveMapLayout, @NonNull TextView dialogHint,
            @NonNull ImageView myLocationButtonIcon, @NonNull ComponentConnectionErrorBinding connectionError,
            @NonNull ImageView markerPoint, @NonNull LinearLayout cartAddressLayout, @NonNull View divider, @NonNull RecyclerView addressHistory) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.shimmerDialog = shimmerDialog;
        this.titleText = titleText;
        this.selectAddressTopLayout = selectAddressTopLayout;
        this.addressDeterminationErrLayout = addressDeterminationErrLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.deliverySelfPopup = deliverySelfPopup;
        this.submitButton = submitButton;
        this.deliveryTypesGroup = deliveryTypesGroup;
        this.loadingSpinner = loadingSpinner;
        this.barrier = barrier;
        this.loadingAddressResolving = loadingAddressResolving;
        this.loadingProhibition = loadingProhibition;
        this.userPositionLoading = userPositionLoading;
        this.selectTypeCurrentCityText = selectTypeCurrentCityText;
        this.selectAddressButtonFrame = selectAddressButtonFrame;
        this.selectAddressButtonLayout = selectAddressButtonLayout;
        this.departmentDistance = departmentDistance;
        this.submitText = submitText;
        this.dialogMessage = dialogMessage;
        this.buttonFrame = buttonFrame;
        this.btnBack = btnBack;
        this.iconImage = iconImage;
        this.moveMapLayout = moveMapLayout;
        this.dialogHint = dialogHint;
        this.myLocationButtonIcon = myLocationButtonIcon;
        this.connectionError = connectionError;
        this.markerPoint = markerPoint;
        this.cartAddressLayout = cartAddressLayout;
        this.divider = divider;
        this.addressHistory = addressHistory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectDeliveryBinding bind(@NonNull View rootView) {
        // Lookups with literal ids run in ascending id order, from bottomLayout up to
        // userPositionLoading, and addressHistory comes last. The view named in the error is
        // therefore the earliest absent one in this sequence, not the earliest in field order.
        int id;
        missingId: {
            id = 2131361871;
            // findChildViewById is generic, so its result is cast to the local's declared type at
            // this assignment. A view of another class under this id throws ClassCastException
            // instead of reaching the missing-id report.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131361872;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131361874;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131361987;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = 2131362071;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362114;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362187;
            // The included connection-error layout is first taken as a plain View. Its binding is
            // created on the next step, only after this null check has passed.
            View contentLayoutConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutConnectionError == null) {
                break missingId;
            }
            ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(contentLayoutConnectionError);

            id = 2131362255;
            LinearLayout deliverySelfPopup = ViewBindings.findChildViewById(rootView, id);
            if (deliverySelfPopup == null) {
                break missingId;
            }

            id = 2131362257;
            MySegmentedGroup deliveryTypesGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypesGroup == null) {
                break missingId;
            }

            id = 2131362259;
            TextView departmentDistance = ViewBindings.findChildViewById(rootView, id);
            if (departmentDistance == null) {
                break missingId;
            }

            id = 2131362480;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = 2131362613;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362688;
            ProgressBar loadingAddressResolving = ViewBindings.findChildViewById(rootView, id);
            if (loadingAddressResolving == null) {
                break missingId;
            }

            id = 2131362690;
            // The loading-overlay include follows the same pattern: the View is found, checked for
            // null, and then wrapped by its own binding class.
            View loadingProhibitionView = ViewBindings.findChildViewById(rootView, id);
            if (loadingProhibitionView == null) {
                break missingId;
            }
            ViewLoadingProhibitionInteractionBinding binding_loadingProhibition = ViewLoadingProhibitionInteractionBinding.bind(loadingProhibitionView);

            id = 2131362707;
            FrameLayout moveMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (moveMapLayout == null) {
                break missingId;
            }

            id = 2131362708;
            ImageView markerPoint = ViewBindings.findChildViewById(rootView, id);
            if (markerPoint == null) {
                break missingId;
            }

            id = 2131362789;
            LinearLayout cartAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartAddressLayout == null) {
                break missingId;
            }

            id = 2131362815;
            FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
            if (buttonFrame == null) {
                break missingId;
            }

            id = 2131362816;
            ImageView myLocationButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (myLocationButtonIcon == null) {
                break missingId;
            }

            id = 2131362832;
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131363086;
            AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = 2131363087;
            LinearLayout selectAddressTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectAddressTopLayout == null) {
                break missingId;
            }

            id = 2131363111;
            FrameLayout selectAddressButtonFrame = ViewBindings.findChildViewById(rootView, id);
            if (selectAddressButtonFrame == null) {
                break missingId;
            }

            id = 2131363112;
            LinearLayout addressDeterminationErrLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressDeterminationErrLayout == null) {
                break missingId;
            }

            id = 2131363113;
            // The placeholder include is found under this local name and wrapped just below. The
            // resulting binding is passed to the constructor as binding_shimmerDialog.
            View dialogLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (dialogLoadingSkeleton == null) {
                break missingId;
            }
            ShimmerSelectDeliveryDialogBinding binding_shimmerDialog = ShimmerSelectDeliveryDialogBinding.bind(dialogLoadingSkeleton);

            id = 2131363115;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = 2131363116;
            TextView selectTypeCurrentCityText = ViewBindings.findChildViewById(rootView, id);
            if (selectTypeCurrentCityText == null) {
                break missingId;
            }

            id = 2131363118;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = 2131363120;
            LinearLayout selectAddressButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectAddressButtonLayout == null) {
                break missingId;
            }

            id = 2131363125;
            TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
            if (dialogHint == null) {
                break missingId;
            }

            id = 2131363566;
            ProgressBar userPositionLoading = ViewBindings.findChildViewById(rootView, id);
            if (userPositionLoading == null) {
                break missingId;
            }

            // Unlike the other lookups, this one uses the R.id constant rather than a literal
            // value. Being last, it is reported only when every earlier view was present.
            id = ru.brarivex.android.R.id.addressHistory;
            RecyclerView addressHistory = ViewBindings.findChildViewById(rootView, id);
            if (addressHistory == null) {
              break missingId;
            }

            // The arguments must match the constructor parameters one for one. The cast requires a
            // RelativeLayout root and runs only after every child was found.
            return new FragmentSelectDeliveryBinding((RelativeLayout) rootView, bottomLayout,
                    binding_shimmerDialog, titleText, selectAddressTopLayout, addressDeterminationErrLayout, recyclerView, contentLayout,
                    deliverySelfPopup, submitButton, deliveryTypesGroup, loadingSpinner, barrier, loadingAddressResolving,
                    binding_loadingProhibition, userPositionLoading, selectTypeCurrentCityText, selectAddressButtonFrame, selectAddressButtonLayout,
                    departmentDistance, submitText, dialogMessage, buttonFrame, btnBack, iconImage, moveMapLayout,
                    dialogHint, myLocationButtonIcon, binding_connectionError, markerPoint, cartAddressLayout, divider, addressHistory);
        }
        // The label and this local share the name missingId. getResourceName supplies the readable
        // id name that ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
