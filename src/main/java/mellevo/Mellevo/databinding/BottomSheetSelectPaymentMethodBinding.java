/*
 * Binds the payment-method selection sheet, whose root constraint layout also serves as the
 * bottomSheet field. The root contains a frame layout, a title, a recycler view and a linear
 * layout alongside cancel and confirm buttons. inflate builds the tree from
 * R.layout.bottom_sheet_select_payment_method and calls bind. bind resolves six children by id and
 * passes them, with the root, to the private constructor, or throws naming the first id it could
 * not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetSelectPaymentMethodBinding implements ViewBinding {
  /**
   * rootView and bottomSheet are the same object; both come from the one cast of the root in bind.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * The first view bind requires; if it is absent, no other lookup is attempted.
   */
  @NonNull
  public final DesignFrameLayout basicLoadingView;

  @NonNull
  public final DesignConstraintLayout bottomSheet;

  @NonNull
  public final DesignComponentButton buttonCancel;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  /**
   * The two buttons are exposed as their own fields, so callers need not search inside this layout
   * to reach them.
   */
  @NonNull
  public final DesignLinearLayout buttonSet;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final DesignTextView title;

  private BottomSheetSelectPaymentMethodBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignFrameLayout basicLoadingView,
      @NonNull DesignConstraintLayout bottomSheet,
      @NonNull DesignComponentButton buttonCancel, @NonNull DesignComponentButton buttonConfirm,
      @NonNull DesignLinearLayout buttonSet, @NonNull DesignRecyclerView recyclerView,
      @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.basicLoadingView = basicLoadingView;
    this.bottomSheet = bottomSheet;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonSet = buttonSet;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_select_payment_method, parent, false);
    // parent must be non-null when attachToParent is true. Inflating with false and adding
    // afterwards keeps the returned view the layout root, which bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basic_loading_view;
      DesignFrameLayout basicLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (basicLoadingView == null) {
        break missingId;
      }

      // The cast happens after the first lookup. With a root of the wrong type, a missing
      // basic_loading_view still reports NullPointerException; otherwise ClassCastException is
      // thrown here.
      DesignConstraintLayout bottomSheet = (DesignConstraintLayout) rootView;

      id = R.id.button_cancel;
      DesignComponentButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_set;
      DesignLinearLayout buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetSelectPaymentMethodBinding((DesignConstraintLayout) rootView,
          basicLoadingView, bottomSheet, buttonCancel, buttonConfirm, buttonSet, recyclerView,
          title);
    }
    // Example: when recycler_view is absent, four lookups and the cast have passed, id holds
    // R.id.recycler_view, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
