/*
 * Gives typed access to the web dialog bottom sheet: a DesignCoordinatorLayout root holding a
 * sheet container, a confirm button and a WebView. inflate builds R.layout.bottom_sheet_web_dialog
 * and hands the root to bind, which finds the three children by id in order and fails on the first
 * one missing. The root is stored twice, as rootView and as webDialogBackground.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetWebDialogBinding implements ViewBinding {
  @NonNull
  private final DesignCoordinatorLayout rootView;

  @NonNull
  public final DesignConstraintLayout bottomSheet;

  @NonNull
  public final DesignComponentButton confirm;

  /**
   * The root itself, not a child; bind fills it with the same cast as rootView, so it equals
   * getRoot().
   */
  @NonNull
  public final DesignCoordinatorLayout webDialogBackground;

  @NonNull
  public final WebView webView;

  private BottomSheetWebDialogBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignConstraintLayout bottomSheet, @NonNull DesignComponentButton confirm,
      @NonNull DesignCoordinatorLayout webDialogBackground, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.confirm = confirm;
    this.webDialogBackground = webDialogBackground;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id. If bottom_sheet and confirm are found and
   * the root is not a DesignCoordinatorLayout, the cast throws ClassCastException before web_view
   * is searched.
   */
  @NonNull
  public static BottomSheetWebDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Order is bottom_sheet, confirm, web_view; with confirm and web_view both absent, only
      // confirm is reported.
      id = R.id.bottom_sheet;
      DesignConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.confirm;
      DesignComponentButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      DesignCoordinatorLayout webDialogBackground = (DesignCoordinatorLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new BottomSheetWebDialogBinding((DesignCoordinatorLayout) rootView, bottomSheet,
          confirm, webDialogBackground, webView);
    }
    // id still holds the lookup that broke out, e.g. R.id.web_view, and getResourceName turns it
    // into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
