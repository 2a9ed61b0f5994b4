/*
 * Binds the views of the activity_web_view2 layout, whose root is a DrawerLayout, to typed fields.
 * Both inflate overloads end in bind. bind looks up each child id below the root in a fixed order,
 * throws on the first one absent, and otherwise hands every view to the private constructor. The
 * root is exposed twice, through getRoot and through drawerLayout, which hold the same object.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentLinearLoading;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityWebView2Binding implements ViewBinding {
  /**
   * The DrawerLayout root. bind casts the given view to DrawerLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DesignComponentButton btnCouponBook;

  @NonNull
  public final DesignComponentButton btnCredit;

  @NonNull
  public final DesignComponentButton btnCs;

  @NonNull
  public final DesignComponentButton btnFaq;

  @NonNull
  public final DesignComponentButton btnInvite;

  @NonNull
  public final DesignComponentButton btnNotification;

  @NonNull
  public final DesignComponentButton btnRegulation;

  @NonNull
  public final DesignComponentButton btnZone;

  @NonNull
  public final DesignTextView debugWebUrl;

  /**
   * Same reference as rootView. bind assigns it by casting the root rather than by lookup, since
   * findChildViewById only searches below the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DesignScrollView drawerSideLayout;

  @NonNull
  public final DesignComponentLinearLoading loading;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignEditText urlEditText;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has null-checked each view it passes.
   */
  private ActivityWebView2Binding(@NonNull DrawerLayout rootView,
      @NonNull DesignComponentButton btnCouponBook,
      @NonNull DesignComponentButton btnCredit, @NonNull DesignComponentButton btnCs,
      @NonNull DesignComponentButton btnFaq, @NonNull DesignComponentButton btnInvite,
      @NonNull DesignComponentButton btnNotification,
      @NonNull DesignComponentButton btnRegulation, @NonNull DesignComponentButton btnZone,
      @NonNull DesignTextView debugWebUrl, @NonNull DrawerLayout drawerLayout,
      @NonNull DesignScrollView drawerSideLayout,
      @NonNull DesignComponentLinearLoading loading, @NonNull MellevoToolbar toolbar,
      @NonNull DesignEditText urlEditText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCouponBook = btnCouponBook;
    this.btnCredit = btnCredit;
    this.btnCs = btnCs;
    this.btnFaq = btnFaq;
    this.btnInvite = btnInvite;
    this.btnNotification = btnNotification;
    this.btnRegulation = btnRegulation;
    this.btnZone = btnZone;
    this.debugWebUrl = debugWebUrl;
    this.drawerLayout = drawerLayout;
    this.drawerSideLayout = drawerSideLayout;
    this.loading = loading;
    this.toolbar = toolbar;
    this.urlEditText = urlEditText;
    this.webView = webView;
  }

  /**
   * Returns the DrawerLayout root, the same object as the drawerLayout field.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root rather than the parent, while a given parent
    // still supplies layout parameters. addView then attaches the root when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order below, and only the first missing one is reported. A rootView that
   * is not a ViewGroup makes every lookup fail, so btn_coupon_book would be named.
   */
  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn_coupon_book;
      DesignComponentButton btnCouponBook = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponBook == null) {
        break missingId;
      }

      id = R.id.btn_credit;
      DesignComponentButton btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btn_cs;
      DesignComponentButton btnCs = ViewBindings.findChildViewById(rootView, id);
      if (btnCs == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      DesignComponentButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      DesignComponentButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      DesignComponentButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_regulation;
      DesignComponentButton btnRegulation = ViewBindings.findChildViewById(rootView, id);
      if (btnRegulation == null) {
        break missingId;
      }

      id = R.id.btn_zone;
      DesignComponentButton btnZone = ViewBindings.findChildViewById(rootView, id);
      if (btnZone == null) {
        break missingId;
      }

      id = R.id.debug_web_url;
      DesignTextView debugWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (debugWebUrl == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check. It sits after nine lookups, so a wrong
      // root type throws ClassCastException only once those nine ids are found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_side_layout;
      DesignScrollView drawerSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerSideLayout == null) {
        break missingId;
      }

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

      id = R.id.url_edit_text;
      DesignEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast root and drawerLayout are the
      // same object.
      return new ActivityWebView2Binding((DrawerLayout) rootView, btnCouponBook, btnCredit, btnCs,
          btnFaq, btnInvite, btnNotification, btnRegulation, btnZone, debugWebUrl, drawerLayout,
          drawerSideLayout, loading, toolbar, urlEditText, webView);
    }
    // After a break, id holds the id whose lookup failed. getResourceName converts it to
    // package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
