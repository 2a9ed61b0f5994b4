/*
 * Connects the passport payment history layout to typed fields. inflate builds
 * R.layout.activity_passport_payment_history and passes the root to bind, which looks up the
 * subscribe button, the empty-history container, the history list and the toolbar before calling
 * the private constructor. The root doubles as the background field. A missing child makes bind
 * throw a NullPointerException naming that child's id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import mellevo.Mellevo.R;

public final class ActivityPassportPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentButton buttonSubscribePassport;

  @NonNull
  public final DesignLinearLayout containerEmptyHistory;

  @NonNull
  public final DesignRecyclerView recyclerViewPaymentHistory;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityPassportPaymentHistoryBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentButton buttonSubscribePassport,
      @NonNull DesignLinearLayout containerEmptyHistory,
      @NonNull DesignRecyclerView recyclerViewPaymentHistory, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonSubscribePassport = buttonSubscribePassport;
    this.containerEmptyHistory = containerEmptyHistory;
    this.recyclerViewPaymentHistory = recyclerViewPaymentHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself, so the returned view is the layout root;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_passport_payment_history, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportPaymentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any check skips the return and lands on the throw, with id naming the lookup
    // that failed.
    missingId: {
      // The root must be a DesignConstraintLayout or this cast throws ClassCastException before
      // any lookup.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_subscribe_passport;
      DesignComponentButton buttonSubscribePassport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribePassport == null) {
        break missingId;
      }

      id = R.id.container_empty_history;
      DesignLinearLayout containerEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_payment_history;
      DesignRecyclerView recyclerViewPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentHistory == null) {
        break missingId;
      }

      // The toolbar id is the same resource used by the other passport screens' layouts; it is
      // resolved only within this root's subtree.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPassportPaymentHistoryBinding((DesignConstraintLayout) rootView, background,
          buttonSubscribePassport, containerEmptyHistory, recyclerViewPaymentHistory, toolbar);
    }
    // Example: with the empty-history container missing, id is R.id.container_empty_history at the
    // break, so the message ends with its "package:id/container_empty_history" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
