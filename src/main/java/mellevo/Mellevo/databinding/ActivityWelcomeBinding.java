/*
 * Binds the five child views of the activity_welcome layout and its DesignConstraintLayout root.
 * Each inflate overload creates the layout and ends in bind. bind looks up indicator,
 * login_button, sign_up_button, toolbar and view_pager in that order, throws on the first one
 * absent, and otherwise builds the binding through the private constructor, so every field is
 * non-null.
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
import kr.mellevo.lib.view.design.widget.DesignButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTabLayout;
import kr.mellevo.lib.view.design.widget.DesignViewPager2;

import mellevo.Mellevo.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTabLayout indicator;

  @NonNull
  public final DesignButton loginButton;

  @NonNull
  public final DesignButton signUpButton;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, after it has checked each view for null.
   */
  private ActivityWelcomeBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTabLayout indicator, @NonNull DesignButton loginButton,
      @NonNull DesignButton signUpButton, @NonNull MellevoToolbar toolbar,
      @NonNull DesignViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, comes back, while the parent still supplies
    // layout parameters. The addView below attaches the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a DesignConstraintLayout. The cast happens only after all five lookups,
   * so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.indicator;
      DesignTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.login_button;
      DesignButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      DesignButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      DesignViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((DesignConstraintLayout) rootView, indicator, loginButton,
          signUpButton, toolbar, viewPager);
    }
    // id still holds the id of the failed lookup. getResourceName renders it as package:type/name;
    // for example, a missing login_button yields a message ending in id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
