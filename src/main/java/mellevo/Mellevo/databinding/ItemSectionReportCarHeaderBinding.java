/*
 * Wraps the item_section_report_car_header layout and exposes its two text views, a title and a
 * content text, next to the constraint-layout root. inflate hands the new tree to bind, which
 * looks up both by id and throws if either is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemSectionReportCarHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView reportPhotoContent;

  @NonNull
  public final DesignTextView reportPhotoTitle;

  private ItemSectionReportCarHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView reportPhotoContent, @NonNull DesignTextView reportPhotoTitle) {
    this.rootView = rootView;
    this.reportPhotoContent = reportPhotoContent;
    this.reportPhotoTitle = reportPhotoTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionReportCarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionReportCarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent contributes layout parameters only; the branch below attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_report_car_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionReportCarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // report_photo_content is checked before report_photo_title, so if both are missing the
    // exception names report_photo_content.
    missingId: {
      id = R.id.report_photo_content;
      DesignTextView reportPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (reportPhotoContent == null) {
        break missingId;
      }

      id = R.id.report_photo_title;
      DesignTextView reportPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportPhotoTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // wrong root type would be.
      return new ItemSectionReportCarHeaderBinding((DesignConstraintLayout) rootView,
          reportPhotoContent, reportPhotoTitle);
    }
    // id is assigned before every break, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
