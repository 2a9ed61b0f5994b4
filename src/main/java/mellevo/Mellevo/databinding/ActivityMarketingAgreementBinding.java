/*
 * Binds the activity_marketing_agreement layout, a set of check buttons inside a scroll view under
 * a toolbar, into typed, non-null fields. Callers inflate through either inflate overload or pass
 * an existing root to bind. bind resolves all eight ids in the written order and either builds the
 * instance through the private constructor or throws NullPointerException naming the first id it
 * did not find. The root itself is not looked up but cast, so it must be a DesignConstraintLayout.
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
import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;

import mellevo.Mellevo.R;

public final class ActivityMarketingAgreementBinding implements ViewBinding {

  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentCheckButton checkAll;

  @NonNull
  public final DesignComponentCheckButton checkEmail;

  @NonNull
  public final DesignLinearLayout checkLayout;

  @NonNull
  public final DesignComponentCheckButton checkPush;

  @NonNull
  public final DesignComponentCheckButton checkSms;

  @NonNull
  public final DesignScrollView scrollView;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id satisfies the lookup.
   */
  @NonNull
  public final View toolbarDivider;

  private ActivityMarketingAgreementBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentCheckButton checkAll,
      @NonNull DesignComponentCheckButton checkEmail,
      @NonNull DesignLinearLayout checkLayout,
      @NonNull DesignComponentCheckButton checkPush,
      @NonNull DesignComponentCheckButton checkSms,
      @NonNull DesignScrollView scrollView,
      @NonNull MellevoToolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.checkEmail = checkEmail;
    this.checkLayout = checkLayout;
    this.checkPush = checkPush;
    this.checkSms = checkSms;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens explicitly below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marketing_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingAgreementBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, for example check_email and
      // toolbar, the exception names check_email only.
      id = R.id.check_all;
      DesignComponentCheckButton checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_email;
      DesignComponentCheckButton checkEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkEmail == null) {
        break missingId;
      }

      id = R.id.check_layout;
      DesignLinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.check_push;
      DesignComponentCheckButton checkPush = ViewBindings.findChildViewById(rootView, id);
      if (checkPush == null) {
        break missingId;
      }

      id = R.id.check_sms;
      DesignComponentCheckButton checkSms = ViewBindings.findChildViewById(rootView, id);
      if (checkSms == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search is scoped to this rootView's descendants, so only a toolbar inside this tree
      // can match, even though other layouts use the same id name.
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Every argument was checked for null above; the cast throws ClassCastException if the root
      // is not a DesignConstraintLayout.
      return new ActivityMarketingAgreementBinding((DesignConstraintLayout) rootView, checkAll,
          checkEmail, checkLayout, checkPush, checkSms, scrollView, toolbar, toolbarDivider);
    }
    // The id left in id after the break belongs to the failed lookup and is resolved here to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
