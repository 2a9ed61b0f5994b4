/*
 * Gives typed access to the views of the activity_reserve layout, from a DesignConstraintLayout
 * root. inflate creates the root unattached and passes it to bind. bind resolves each child by ID,
 * reuses the root itself as the background field, and wraps an included next-button layout in its
 * own LayoutReserveNextButtonBinding. The first failed lookup ends the chain and raises a
 * NullPointerException naming that ID. A successful bind returns one binding whose final fields
 * all point into a single inflated tree.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

public final class ActivityReserveBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignView arrowAdditionalMessage;

  /**
   * Holds the same object as rootView, taken by cast instead of by lookup. findChildViewById
   * searches only the root's descendants, so it could not return the root itself.
   */
  public final DesignConstraintLayout background;

  public final DesignComponentButton buttonConfirm;

  public final DesignConstraintLayout buttonGroup;

  public final FocusEaterView focusEater;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so its inner views
   * are reached through this object.
   */
  public final LayoutReserveNextButtonBinding groupButtonNext;

  public final DesignRecyclerView recyclerView;

  public final DesignTextView textAdditionalMessage;

  public final MellevoToolbar toolbar;

  public final DesignView viewButtonGradient;

  public final DesignView additionalPriceDivider;

  public final DesignConstraintLayout amountInputWrapLayout;

  public final DesignConstraintLayout loadingKtxLayout;

  public final ProgressBar progressBaseLoading;

  public final DesignTextView textConnectorGuide;

  public final DesignTextView textTotalPrice;

  private ActivityReserveBinding(DesignConstraintLayout rootView,
      DesignView arrowAdditionalMessage, DesignConstraintLayout background,
      DesignComponentButton buttonConfirm, DesignConstraintLayout buttonGroup,
      FocusEaterView focusEater, LayoutReserveNextButtonBinding groupButtonNext,
      DesignRecyclerView recyclerView, DesignTextView textAdditionalMessage,
      MellevoToolbar toolbar, DesignView viewButtonGradient, DesignView additionalPriceDivider, DesignConstraintLayout amountInputWrapLayout, DesignConstraintLayout loadingKtxLayout, ProgressBar progressBaseLoading, DesignTextView textConnectorGuide, DesignTextView textTotalPrice) {
    this.rootView = rootView;
    this.arrowAdditionalMessage = arrowAdditionalMessage;
    this.background = background;
    this.buttonConfirm = buttonConfirm;
    this.buttonGroup = buttonGroup;
    this.focusEater = focusEater;
    this.groupButtonNext = groupButtonNext;
    this.recyclerView = recyclerView;
    this.textAdditionalMessage = textAdditionalMessage;
    this.toolbar = toolbar;
    this.viewButtonGradient = viewButtonGradient;
    this.additionalPriceDivider = additionalPriceDivider;
    this.amountInputWrapLayout = amountInputWrapLayout;
    this.loadingKtxLayout = loadingKtxLayout;
    this.progressBaseLoading = progressBaseLoading;
    this.textConnectorGuide = textConnectorGuide;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReserveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReserveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root for bind. When
    // attachToParent is true, the root is added to parent afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReserveBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. Only that path reaches
    // the code after the block, with id still holding the failed ID.
    missingId: {
      id = R.id.arrow_additional_message;
      DesignView arrowAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdditionalMessage == null) {
        break missingId;
      }

      // The root layout doubles as the background view.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_group;
      DesignConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.group_button_next;
      // The include's root is first found as a plain View, so a missing include is reported under
      // this ID. Only then is it passed to LayoutReserveNextButtonBinding.bind, whose result goes
      // to the constructor in place of the raw view.
      View groupButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonNext == null) {
        break missingId;
      }
      LayoutReserveNextButtonBinding binding_groupButtonNext = LayoutReserveNextButtonBinding.bind(groupButtonNext);

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_additional_message;
      DesignTextView textAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_button_gradient;
      DesignView viewButtonGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonGradient == null) {
        break missingId;
      }

      id = R.id.additional_price_divider;
      DesignView additionalPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceDivider == null) {
        break missingId;
      }

      id = R.id.amount_input_wrap_layout;
      DesignConstraintLayout amountInputWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputWrapLayout == null) {
        break missingId;
      }

      id = R.id.loading_ktx_layout;
      DesignConstraintLayout loadingKtxLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingKtxLayout == null) {
        break missingId;
      }

      id = R.id.progress_base_loading;
      // The type is the framework ProgressBar rather than a design-library widget, so callers get
      // the standard ProgressBar API through this field.
      ProgressBar progressBaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBaseLoading == null) {
        break missingId;
      }

      id = R.id.text_connector_guide;
      DesignTextView textConnectorGuide = ViewBindings.findChildViewById(rootView, id);
      if (textConnectorGuide == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      DesignTextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // There are seventeen positional arguments, several sharing the DesignView,
      // DesignConstraintLayout or DesignTextView type. They must follow the constructor's
      // parameter order exactly, because a swap would compile but bind fields to the wrong views.
      // rootView and background are passed as the same object.
      return new ActivityReserveBinding((DesignConstraintLayout) rootView,
          arrowAdditionalMessage, background, buttonConfirm, buttonGroup, focusEater,
          binding_groupButtonNext, recyclerView, textAdditionalMessage, toolbar, viewButtonGradient,
          additionalPriceDivider, amountInputWrapLayout, loadingKtxLayout, progressBaseLoading, textConnectorGuide, textTotalPrice);
    }
    // getResourceName gives the package:type/entry form, so the message shows which ID failed
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
