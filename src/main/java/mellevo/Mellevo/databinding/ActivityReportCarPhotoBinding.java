/*
 * Gives typed access to the views of the activity_report_car_photo layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up eight child views by ID in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it turns the first
 * missing ID into a resource name for the exception.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTabLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * The constructor is private, so instances come only from bind. Each instance holds the root and
 * the eight child views of one inflated tree.
 */
public final class ActivityReportCarPhotoBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final AppBarLayout appbarLayout;

  public final DesignRecyclerView carPhotoList;

  public final DesignComponentButton confirmButton;

  public final DesignTextView description;

  public final DesignComponentBasicLoading loadingProgress;

  public final DesignTabLayout tabLayout;

  public final DesignTextView title;

  public final MellevoToolbar toolbar;

  private ActivityReportCarPhotoBinding(DesignConstraintLayout rootView,
      AppBarLayout appbarLayout, DesignRecyclerView carPhotoList,
      DesignComponentButton confirmButton, DesignTextView description,
      DesignComponentBasicLoading loadingProgress, DesignTabLayout tabLayout,
      DesignTextView title, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carPhotoList = carPhotoList;
    this.confirmButton = confirmButton;
    this.description = description;
    this.loadingProgress = loadingProgress;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportCarPhotoBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout on its own. The caller then
    // places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityReportCarPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true the root is added afterwards,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_report_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportCarPhotoBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup uses break missingId to leave this block and skip the constructor. The
    // code after the block runs only on that path, with id still holding the failed ID.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.car_photo_list;
      DesignRecyclerView carPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoList == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      DesignComponentButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      DesignComponentBasicLoading loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DesignTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The cast expects the layout's root element to be a DesignConstraintLayout. Any other root
      // type throws ClassCastException even when all eight lookups succeed.
      return new ActivityReportCarPhotoBinding((DesignConstraintLayout) rootView, appbarLayout,
          carPhotoList, confirmButton, description, loadingProgress, tabLayout, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
