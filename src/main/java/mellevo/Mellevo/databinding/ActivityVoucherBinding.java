/*
 * Binds the views of the activity_voucher layout to typed fields, including two nested bindings
 * for included sub-layouts. Both inflate overloads end in bind. bind resolves each id below the
 * root, wraps the banner and notice views in their own binding classes, and throws as soon as one
 * id is missing; otherwise it calls the private constructor. Children of the banner and notice are
 * reached through containerBanner and notice, not through fields of this class.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityVoucherBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is cast to DesignConstraintLayout only at the end of bind,
   * after every lookup has succeeded.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Nested binding for the view found under container_banner. It is built in bind by
   * LayoutVoucherBannerBinding.bind, so that class resolves the banner's own children.
   */
  @NonNull
  public final LayoutVoucherBannerBinding containerBanner;

  @NonNull
  public final DesignConstraintLayout containerRegister;

  /**
   * A ConstraintLayout Barrier: a helper that positions other views from the edges of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier groupVoucherItem;

  /**
   * Nested binding for the view found under notice, built the same way as containerBanner.
   */
  @NonNull
  public final LayoutVoucherNoticeBinding notice;

  @NonNull
  public final DesignComponentButton registerButton;

  @NonNull
  public final DesignEditText registerPinNumber;

  @NonNull
  public final DesignConstraintLayout scrollBody;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DesignTextView title;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignTextView voucherEmpty;

  @NonNull
  public final DesignRecyclerView voucherList;

  /**
   * Private, so only bind creates instances, and bind has already checked every argument for null.
   */
  private ActivityVoucherBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull LayoutVoucherBannerBinding containerBanner,
      @NonNull DesignConstraintLayout containerRegister, @NonNull Barrier groupVoucherItem,
      @NonNull LayoutVoucherNoticeBinding notice,
      @NonNull DesignComponentButton registerButton, @NonNull DesignEditText registerPinNumber,
      @NonNull DesignConstraintLayout scrollBody, @NonNull NestedScrollView scrollView,
      @NonNull DesignTextView title, @NonNull MellevoToolbar toolbar,
      @NonNull DesignTextView voucherEmpty, @NonNull DesignRecyclerView voucherList) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.containerRegister = containerRegister;
    this.groupVoucherItem = groupVoucherItem;
    this.notice = notice;
    this.registerButton = registerButton;
    this.registerPinNumber = registerPinNumber;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.voucherEmpty = voucherEmpty;
    this.voucherList = voucherList;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root and not the parent, while the parent
    // still supplies layout parameters. The addView below then attaches the root when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several ids are missing, only the first in this order
   * appears in the exception message.
   */
  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.container_banner;
      View containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }
      // Wrapped right after its null check, so LayoutVoucherBannerBinding.bind always receives a
      // found view. Its work happens before the remaining ids here are tried.
      LayoutVoucherBannerBinding binding_containerBanner = LayoutVoucherBannerBinding.bind(containerBanner);

      id = R.id.container_register;
      DesignConstraintLayout containerRegister = ViewBindings.findChildViewById(rootView, id);
      if (containerRegister == null) {
        break missingId;
      }

      id = R.id.group_voucher_item;
      Barrier groupVoucherItem = ViewBindings.findChildViewById(rootView, id);
      if (groupVoucherItem == null) {
        break missingId;
      }

      id = R.id.notice;
      View notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }
      // Same pattern as the banner: the plain view is found first, then its own binding class
      // binds it.
      LayoutVoucherNoticeBinding binding_notice = LayoutVoucherNoticeBinding.bind(notice);

      id = R.id.register_button;
      DesignComponentButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_pin_number;
      DesignEditText registerPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerPinNumber == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucher_empty;
      DesignTextView voucherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voucherEmpty == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      DesignRecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root that is not a DesignConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityVoucherBinding((DesignConstraintLayout) rootView, binding_containerBanner,
          containerRegister, groupVoucherItem, binding_notice, registerButton, registerPinNumber,
          scrollBody, scrollView, title, toolbar, voucherEmpty, voucherList);
    }
    // id still holds the id of the failed lookup when the block is left. getResourceName renders
    // it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
