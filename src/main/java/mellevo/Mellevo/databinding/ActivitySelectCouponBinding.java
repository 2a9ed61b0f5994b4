/*
 * Binds the activity_select_coupon layout, rooted at a DesignLinearLayout, to typed references for
 * a loading component, a toolbar and a WebView. inflate creates the tree and hands its root to
 * bind. bind resolves the three children by id in turn, then either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.loading.DesignComponentLinearLoading;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import mellevo.Mellevo.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignComponentLinearLoading loading;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Declared as the platform WebView, so the layout may place a WebView or any subclass of it
   * under this id and the cast in bind still succeeds.
   */
  @NonNull
  public final WebView webViewSelectCoupon;

  private ActivitySelectCouponBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentLinearLoading loading, @NonNull MellevoToolbar toolbar,
      @NonNull WebView webViewSelectCoupon) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webViewSelectCoupon = webViewSelectCoupon;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives this layout's root. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of checks decides which id the error reports: loading first, then toolbar, then
      // web_view_select_coupon.
      id = R.id.loading;
      DesignComponentLinearLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_select_coupon;
      WebView webViewSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (webViewSelectCoupon == null) {
        break missingId;
      }

      // The cast requires the root to be a DesignLinearLayout. It runs only after all three
      // lookups have succeeded, so a wrong root type combined with a missing child reports the
      // missing child first.
      return new ActivitySelectCouponBinding((DesignLinearLayout) rootView, loading, toolbar,
          webViewSelectCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
