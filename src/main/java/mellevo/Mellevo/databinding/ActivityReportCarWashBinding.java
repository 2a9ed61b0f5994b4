/*
 * Gives typed access to the thirteen child views of the activity_report_car_wash layout, from a
 * DesignConstraintLayout root. inflate creates the layout without attaching it, optionally adds it
 * to a parent, and then calls bind on the root. bind looks up each view by ID in the same order as
 * the fields. It stops at the first null and raises a NullPointerException naming that ID's
 * resource. The fields are public and final, so screen code reads them directly.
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
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * The fields are final and set only by the private constructor, so a binding never changes which
 * views it refers to.
 */
public final class ActivityReportCarWashBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView buttonCarWashReportFaq;

  public final DesignComponentButton buttonRequestWashCertify;

  public final DesignTextView labelCarWashReportDesc;

  public final DesignTextView labelCarWashReportTakePictureSample;

  public final DesignTextView labelTakePicture;

  public final DesignRecyclerView listCarWashPictures;

  public final DesignImageView sampleImage1;

  public final DesignImageView sampleImage2;

  public final DesignTextView textCarWashCarName;

  public final DesignTextView textCarWashCarNumber;

  public final DesignTextView textCarWashReportSampleDesc;

  public final DesignTextView textCarWashType;

  public final MellevoToolbar toolbar;

  private ActivityReportCarWashBinding(DesignConstraintLayout rootView,
      DesignImageView buttonCarWashReportFaq,
      DesignComponentButton buttonRequestWashCertify,
      DesignTextView labelCarWashReportDesc,
      DesignTextView labelCarWashReportTakePictureSample,
      DesignTextView labelTakePicture, DesignRecyclerView listCarWashPictures,
      DesignImageView sampleImage1, DesignImageView sampleImage2,
      DesignTextView textCarWashCarName, DesignTextView textCarWashCarNumber,
      DesignTextView textCarWashReportSampleDesc,
      DesignTextView textCarWashType, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCarWashReportFaq = buttonCarWashReportFaq;
    this.buttonRequestWashCertify = buttonRequestWashCertify;
    this.labelCarWashReportDesc = labelCarWashReportDesc;
    this.labelCarWashReportTakePictureSample = labelCarWashReportTakePictureSample;
    this.labelTakePicture = labelTakePicture;
    this.listCarWashPictures = listCarWashPictures;
    this.sampleImage1 = sampleImage1;
    this.sampleImage2 = sampleImage2;
    this.textCarWashCarName = textCarWashCarName;
    this.textCarWashCarNumber = textCarWashCarNumber;
    this.textCarWashReportSampleDesc = textCarWashReportSampleDesc;
    this.textCarWashType = textCarWashType;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportCarWashBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent. The caller must add
    // getRoot() somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityReportCarWashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, not the parent. When
    // attachToParent is true the root is added afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_report_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportCarWashBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. Only that path
    // reaches the lines after the block, where id still holds the ID that failed.
    missingId: {
      // Only the first missing view is reported. If both button_car_wash_report_faq and toolbar
      // were absent, the exception would name button_car_wash_report_faq, because its lookup runs
      // first.
      id = R.id.button_car_wash_report_faq;
      DesignImageView buttonCarWashReportFaq = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarWashReportFaq == null) {
        break missingId;
      }

      id = R.id.button_request_wash_certify;
      DesignComponentButton buttonRequestWashCertify = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestWashCertify == null) {
        break missingId;
      }

      id = R.id.label_car_wash_report_desc;
      DesignTextView labelCarWashReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelCarWashReportDesc == null) {
        break missingId;
      }

      id = R.id.label_car_wash_report_take_picture_sample;
      DesignTextView labelCarWashReportTakePictureSample = ViewBindings.findChildViewById(rootView, id);
      if (labelCarWashReportTakePictureSample == null) {
        break missingId;
      }

      id = R.id.label_take_picture;
      DesignTextView labelTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (labelTakePicture == null) {
        break missingId;
      }

      id = R.id.list_car_wash_pictures;
      DesignRecyclerView listCarWashPictures = ViewBindings.findChildViewById(rootView, id);
      if (listCarWashPictures == null) {
        break missingId;
      }

      id = R.id.sample_image_1;
      DesignImageView sampleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage1 == null) {
        break missingId;
      }

      id = R.id.sample_image_2;
      DesignImageView sampleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage2 == null) {
        break missingId;
      }

      id = R.id.text_car_wash_car_name;
      DesignTextView textCarWashCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarWashCarName == null) {
        break missingId;
      }

      id = R.id.text_car_wash_car_number;
      DesignTextView textCarWashCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCarWashCarNumber == null) {
        break missingId;
      }

      id = R.id.text_car_wash_report_sample_desc;
      DesignTextView textCarWashReportSampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (textCarWashReportSampleDesc == null) {
        break missingId;
      }

      id = R.id.text_car_wash_type;
      DesignTextView textCarWashType = ViewBindings.findChildViewById(rootView, id);
      if (textCarWashType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments are positional, and seven of them share the DesignTextView type and three
      // the DesignImageView type. Their order must match the constructor's parameters exactly;
      // swapping two same-typed ones would compile yet point each field at the wrong view. The
      // cast fails with ClassCastException if the root is not a DesignConstraintLayout.
      return new ActivityReportCarWashBinding((DesignConstraintLayout) rootView,
          buttonCarWashReportFaq, buttonRequestWashCertify, labelCarWashReportDesc,
          labelCarWashReportTakePictureSample, labelTakePicture, listCarWashPictures, sampleImage1,
          sampleImage2, textCarWashCarName, textCarWashCarNumber, textCarWashReportSampleDesc,
          textCarWashType, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message names the ID, such as
    // id/toolbar, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
