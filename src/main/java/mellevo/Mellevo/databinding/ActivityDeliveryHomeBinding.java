/*
 * Gives typed access to the activity_delivery_home layout through final fields. inflate builds the
 * view tree and passes its root to bind, which looks up eight required children in a fixed order
 * and wraps the layout_motion include in a LayoutDeliveryHomeMotionBinding. The private
 * constructor runs only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first absent id. The root is both what getRoot returns and the background field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.widget.recyclerview.StickyHeaderRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityDeliveryHomeBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a child: bind stores the root here as well, so this is always the same object as rootView.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignCoordinatorLayout containerContent;

  @NonNull
  public final NestedScrollView containerSkeleton;

  @NonNull
  public final ExtendedFloatingActionButton faqFab;

  /**
   * Holds the binding built over the included layout_motion view, not the view itself.
   */
  @NonNull
  public final LayoutDeliveryHomeMotionBinding layoutMotion;

  @NonNull
  public final DesignComponentSkeletonLoading skeletonCarList;

  @NonNull
  public final StickyHeaderRecyclerView stickHeadRecyclerViewCarList;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so only bind builds instances. It copies its arguments with no checks of its own,
   * because bind has already rejected missing views.
   */
  private ActivityDeliveryHomeBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DesignConstraintLayout background,
      @NonNull DesignCoordinatorLayout containerContent,
      @NonNull NestedScrollView containerSkeleton,
      @NonNull ExtendedFloatingActionButton faqFab,
      @NonNull LayoutDeliveryHomeMotionBinding layoutMotion,
      @NonNull DesignComponentSkeletonLoading skeletonCarList,
      @NonNull StickyHeaderRecyclerView stickHeadRecyclerViewCarList,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.containerContent = containerContent;
    this.containerSkeleton = containerSkeleton;
    this.faqFab = faqFab;
    this.layoutMotion = layoutMotion;
    this.skeletonCarList = skeletonCarList;
    this.stickHeadRecyclerViewCarList = stickHeadRecyclerViewCarList;
    this.toolbar = toolbar;
  }

  /**
   * When the one-argument inflate was used, the returned root is unattached and must be added by
   * the caller.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from.
   */
  @NonNull
  public static ActivityDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself when asked, because inflating with attachToParent
   * true would return the parent rather than the root that bind needs. parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child. Its unchecked casts throw
   * ClassCastException if a view has another type.
   */
  @NonNull
  public static ActivityDeliveryHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves this block with id holding the lookup that failed; only a full pass reaches
    // the return.
    missingId: {
      // This lookup comes before the root's cast, so a missing app_bar_layout is reported before
      // the root's type is ever checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is not searched for and sets no id; it is cast and reused as background.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.container_content;
      DesignCoordinatorLayout containerContent = (DesignCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_skeleton;
      NestedScrollView containerSkeleton = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerSkeleton == null) {
        break missingId;
      }

      id = R.id.faq_fab;
      ExtendedFloatingActionButton faqFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (faqFab == null) {
        break missingId;
      }

      // A missing include fails here with this id. A found include is passed to
      // LayoutDeliveryHomeMotionBinding.bind, and its result fills layoutMotion.
      id = R.id.layout_motion;
      View layoutMotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotion == null) {
        break missingId;
      }
      LayoutDeliveryHomeMotionBinding binding_layoutMotion = LayoutDeliveryHomeMotionBinding.bind(layoutMotion);

      id = R.id.skeleton_car_list;
      DesignComponentSkeletonLoading skeletonCarList = (DesignComponentSkeletonLoading) ViewBindings.findChildViewById(rootView, id);
      if (skeletonCarList == null) {
        break missingId;
      }

      id = R.id.stick_head_recycler_view_car_list;
      StickyHeaderRecyclerView stickHeadRecyclerViewCarList = (StickyHeaderRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stickHeadRecyclerViewCarList == null) {
        break missingId;
      }

      // This is the last of the eight lookups, so getting past it means all required children
      // exist.
      id = R.id.toolbar;
      MellevoToolbar toolbar = (MellevoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as background, so both refer to one view.
      return new ActivityDeliveryHomeBinding((DesignConstraintLayout) rootView, appBarLayout,
          background, containerContent, containerSkeleton, faqFab, binding_layoutMotion,
          skeletonCarList, stickHeadRecyclerViewCarList, toolbar);
    }
    // Runs only after a break. getResourceName turns the failed id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
