/*
 * Binds a toolbar layout whose root must be a DesignConstraintLayout to typed references for its
 * twenty-one required children. The child views are back and close areas, two start and two end
 * action slots with icons and texts, a profile area, two barriers and a title. inflate creates the
 * layout detached, optionally adds it to a parent, and then calls bind on the new root. bind looks
 * each child up by id in a fixed order and throws with the first missing id's name. Once every
 * lookup succeeds it casts the root and passes everything to the constructor.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed as DesignConstraintLayout rather than View because bind casts the root to that class.
   * getRoot can then return the concrete layout without a cast at the call site.
   */
  @NonNull
  public final DesignConstraintLayout rootView;

  @NonNull
  public final DesignFrameLayout areaActionEnd1;

  @NonNull
  public final DesignFrameLayout areaActionEnd2;

  @NonNull
  public final DesignFrameLayout areaActionStart1;

  @NonNull
  public final DesignFrameLayout areaActionStart2;

  @NonNull
  public final DesignFrameLayout areaBack;

  @NonNull
  public final DesignFrameLayout areaClose;

  @NonNull
  public final DesignFrameLayout areaProfile;

  /**
   * Both barriers are held as plain View. The lookup only requires that a view with this id
   * exists, whatever its class.
   */
  @NonNull
  public final View barrierEnd;

  @NonNull
  public final View barrierStart;

  @NonNull
  public final DesignImageView iconActionEnd1;

  @NonNull
  public final DesignImageView iconActionEnd2;

  @NonNull
  public final DesignImageView iconActionStart1;

  @NonNull
  public final DesignImageView iconActionStart2;

  @NonNull
  public final DesignImageView iconBack;

  @NonNull
  public final DesignImageView iconClose;

  @NonNull
  public final DesignTextView profileCorp;

  @NonNull
  public final DesignImageView profilePersonal;

  @NonNull
  public final DesignTextView textActionEnd1;

  @NonNull
  public final DesignTextView textActionEnd2;

  @NonNull
  public final DesignTextView textActionStart;

  @NonNull
  public final DesignTextView toolbarTitle;

  /**
   * Only assigns fields. The presence checks happen in bind, so code that calls this constructor
   * directly must supply non-null views itself.
   */
  public ToolbarBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignFrameLayout areaActionEnd1, @NonNull DesignFrameLayout areaActionEnd2,
      @NonNull DesignFrameLayout areaActionStart1, @NonNull DesignFrameLayout areaActionStart2,
      @NonNull DesignFrameLayout areaBack, @NonNull DesignFrameLayout areaClose,
      @NonNull DesignFrameLayout areaProfile, @NonNull View barrierEnd,
      @NonNull View barrierStart, @NonNull DesignImageView iconActionEnd1,
      @NonNull DesignImageView iconActionEnd2, @NonNull DesignImageView iconActionStart1,
      @NonNull DesignImageView iconActionStart2, @NonNull DesignImageView iconBack,
      @NonNull DesignImageView iconClose, @NonNull DesignTextView profileCorp,
      @NonNull DesignImageView profilePersonal, @NonNull DesignTextView textActionEnd1,
      @NonNull DesignTextView textActionEnd2, @NonNull DesignTextView textActionStart,
      @NonNull DesignTextView toolbarTitle) {
    this.rootView = rootView;
    this.areaActionEnd1 = areaActionEnd1;
    this.areaActionEnd2 = areaActionEnd2;
    this.areaActionStart1 = areaActionStart1;
    this.areaActionStart2 = areaActionStart2;
    this.areaBack = areaBack;
    this.areaClose = areaClose;
    this.areaProfile = areaProfile;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.iconActionEnd1 = iconActionEnd1;
    this.iconActionEnd2 = iconActionEnd2;
    this.iconActionStart1 = iconActionStart1;
    this.iconActionStart2 = iconActionStart2;
    this.iconBack = iconBack;
    this.iconClose = iconClose;
    this.profileCorp = profileCorp;
    this.profilePersonal = profilePersonal;
    this.textActionEnd1 = textActionEnd1;
    this.textActionEnd2 = textActionEnd2;
    this.textActionStart = textActionStart;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * A covariant override of ViewBinding.getRoot, returning the same object as the rootView field.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller gets a detached toolbar and must add
   * getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The inflater uses
    // parent, when non-null, only to build layout params for the root, and the return value is
    // then the toolbar root itself rather than the parent.
    View root = inflater.inflate(LayoutIds.mellevo_toolbar_2, parent, false);
    // Attachment is done by hand so that root stays the toolbar view. A caller that passes true
    // must also pass a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only when all twenty-one children are found beneath it. The root
   * must also be a DesignConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id and then searches. The first null exits the block with that id
    // still set, so later views are never looked up. For example, a missing area_back stops the
    // search before area_close.
    missingId: {
      id = ViewIds.area_action_end_1;
      DesignFrameLayout areaActionEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (areaActionEnd1 == null) {
        break missingId;
      }

      id = ViewIds.area_action_end_2;
      DesignFrameLayout areaActionEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (areaActionEnd2 == null) {
        break missingId;
      }

      id = ViewIds.area_action_start_1;
      DesignFrameLayout areaActionStart1 = ViewBindings.findChildViewById(rootView, id);
      if (areaActionStart1 == null) {
        break missingId;
      }

      id = ViewIds.area_action_start_2;
      DesignFrameLayout areaActionStart2 = ViewBindings.findChildViewById(rootView, id);
      if (areaActionStart2 == null) {
        break missingId;
      }

      id = ViewIds.area_back;
      DesignFrameLayout areaBack = ViewBindings.findChildViewById(rootView, id);
      if (areaBack == null) {
        break missingId;
      }

      id = ViewIds.area_close;
      DesignFrameLayout areaClose = ViewBindings.findChildViewById(rootView, id);
      if (areaClose == null) {
        break missingId;
      }

      id = ViewIds.area_profile;
      DesignFrameLayout areaProfile = ViewBindings.findChildViewById(rootView, id);
      if (areaProfile == null) {
        break missingId;
      }

      // Barrier lookups are untyped, so any view carrying this id satisfies the check.
      id = ViewIds.barrier_end;
      View barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = ViewIds.barrier_start;
      View barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = ViewIds.icon_action_end_1;
      DesignImageView iconActionEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (iconActionEnd1 == null) {
        break missingId;
      }

      id = ViewIds.icon_action_end_2;
      DesignImageView iconActionEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (iconActionEnd2 == null) {
        break missingId;
      }

      id = ViewIds.icon_action_start_1;
      DesignImageView iconActionStart1 = ViewBindings.findChildViewById(rootView, id);
      if (iconActionStart1 == null) {
        break missingId;
      }

      id = ViewIds.icon_action_start_2;
      DesignImageView iconActionStart2 = ViewBindings.findChildViewById(rootView, id);
      if (iconActionStart2 == null) {
        break missingId;
      }

      id = ViewIds.icon_back;
      DesignImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = ViewIds.icon_close;
      DesignImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = ViewIds.profile_corp;
      DesignTextView profileCorp = ViewBindings.findChildViewById(rootView, id);
      if (profileCorp == null) {
        break missingId;
      }

      id = ViewIds.profile_personal;
      DesignImageView profilePersonal = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonal == null) {
        break missingId;
      }

      id = ViewIds.text_action_end_1;
      DesignTextView textActionEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionEnd1 == null) {
        break missingId;
      }

      id = ViewIds.text_action_end_2;
      DesignTextView textActionEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (textActionEnd2 == null) {
        break missingId;
      }

      id = ViewIds.text_action_start;
      DesignTextView textActionStart = ViewBindings.findChildViewById(rootView, id);
      if (textActionStart == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      DesignTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast is applied only after every child lookup has succeeded. A root of another class
      // therefore fails with a ClassCastException here rather than with the missing-view message.
      return new ToolbarBinding((DesignConstraintLayout) rootView, areaActionEnd1, areaActionEnd2,
          areaActionStart1, areaActionStart2, areaBack, areaClose, areaProfile, barrierEnd,
          barrierStart, iconActionEnd1, iconActionEnd2, iconActionStart1, iconActionStart2,
          iconBack, iconClose, profileCorp, profilePersonal, textActionEnd1, textActionEnd2,
          textActionStart, toolbarTitle);
    }
    // Only the break path reaches here. The resource name of the recorded id is added to the
    // message, and the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
