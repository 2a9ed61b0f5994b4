/*
 * Gives typed access to the index indicator text, toolbar and view pager of the
 * activity_report_swipe_image layout. inflate creates the root without attaching it and hands it
 * to bind. bind looks up the three views in order and fails with the name of the first one
 * missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignViewPager;

import mellevo.Mellevo.R;

public final class ActivityReportSwipeImageBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView indexIndicator;

  public final MellevoToolbar toolbar;

  public final DesignViewPager viewPager;

  private ActivityReportSwipeImageBinding(DesignConstraintLayout rootView,
      DesignTextView indexIndicator, MellevoToolbar toolbar,
      DesignViewPager viewPager) {
    this.rootView = rootView;
    this.indexIndicator = indexIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportSwipeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportSwipeImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_swipe_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportSwipeImageBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With three lookups, the exception names index_indicator, toolbar or view_pager, whichever is
    // the first one absent in that order.
    missingId: {
      id = R.id.index_indicator;
      DesignTextView indexIndicator = ViewBindings.findChildViewById(rootView, id);
      if (indexIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      DesignViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a DesignConstraintLayout root; any other root type throws
      // ClassCastException after the lookups pass.
      return new ActivityReportSwipeImageBinding((DesignConstraintLayout) rootView, indexIndicator,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
