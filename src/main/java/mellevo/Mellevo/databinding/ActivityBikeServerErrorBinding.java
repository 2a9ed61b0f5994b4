/*
 * Holds typed references to the views of the activity_bike_server_error layout. Either inflate
 * overload loads that layout and passes its root to bind, which looks up eleven child views by id
 * in a fixed order and constructs the binding only when every one is found. The first absent id
 * ends the lookup with a NullPointerException that names it. The finished object keeps the root
 * for getRoot and exposes each child as a public final field that is set once and never
 * reassigned.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Instances come only from bind, through the private constructor, so every field of a returned
 * binding refers to a view that was found.
 */
public final class ActivityBikeServerErrorBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to this type, so the layout's top element
   * must be a DesignConstraintLayout or bind fails with ClassCastException.
   */
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonConfirm;

  public final DesignTextView serverCheckDetail;

  public final DesignTextView serverCheckReason;

  public final DesignTextView serverCheckReasonKey;

  public final DesignTextView serverCheckTarget;

  public final DesignTextView serverCheckTargetKey;

  public final DesignTextView serverCheckTime;

  public final DesignTextView serverCheckTimeComment;

  public final DesignTextView serverCheckTimeKey;

  public final DesignTextView serverCheckTitle;

  public final MellevoToolbar toolbar;

  private ActivityBikeServerErrorBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonConfirm, DesignTextView serverCheckDetail,
      DesignTextView serverCheckReason, DesignTextView serverCheckReasonKey,
      DesignTextView serverCheckTarget, DesignTextView serverCheckTargetKey,
      DesignTextView serverCheckTime, DesignTextView serverCheckTimeComment,
      DesignTextView serverCheckTimeKey, DesignTextView serverCheckTitle,
      MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.serverCheckDetail = serverCheckDetail;
    this.serverCheckReason = serverCheckReason;
    this.serverCheckReasonKey = serverCheckReasonKey;
    this.serverCheckTarget = serverCheckTarget;
    this.serverCheckTargetKey = serverCheckTargetKey;
    this.serverCheckTime = serverCheckTime;
    this.serverCheckTimeComment = serverCheckTimeComment;
    this.serverCheckTimeKey = serverCheckTimeKey;
    this.serverCheckTitle = serverCheckTitle;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and attachToParent false, so the root gets no
   * layout parameters from a parent and the caller must add it to a view hierarchy.
   */
  public static ActivityBikeServerErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBikeServerErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, while attaching is always
    // false here and is done by addView below; attachToParent true with a null parent fails at
    // that addView call.
    View root = inflater.inflate(R.layout.activity_bike_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBikeServerErrorBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first view that is null, so later ids are never
    // searched and only the first missing one is reported.
    missingId: {
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.server_check_detail;
      DesignTextView serverCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckDetail == null) {
        break missingId;
      }

      id = R.id.server_check_reason;
      DesignTextView serverCheckReason = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckReason == null) {
        break missingId;
      }

      id = R.id.server_check_reason_key;
      DesignTextView serverCheckReasonKey = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckReasonKey == null) {
        break missingId;
      }

      id = R.id.server_check_target;
      DesignTextView serverCheckTarget = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckTarget == null) {
        break missingId;
      }

      id = R.id.server_check_target_key;
      DesignTextView serverCheckTargetKey = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckTargetKey == null) {
        break missingId;
      }

      id = R.id.server_check_time;
      DesignTextView serverCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckTime == null) {
        break missingId;
      }

      id = R.id.server_check_time_comment;
      DesignTextView serverCheckTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckTimeComment == null) {
        break missingId;
      }

      id = R.id.server_check_time_key;
      DesignTextView serverCheckTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckTimeKey == null) {
        break missingId;
      }

      id = R.id.server_check_title;
      DesignTextView serverCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverCheckTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBikeServerErrorBinding((DesignConstraintLayout) rootView, buttonConfirm,
          serverCheckDetail, serverCheckReason, serverCheckReasonKey, serverCheckTarget,
          serverCheckTargetKey, serverCheckTime, serverCheckTimeComment, serverCheckTimeKey,
          serverCheckTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
