/*
 * Gives typed, null-checked access to the views of the activity_passport_migration layout. Either
 * inflate method builds the tree and passes its root to bind. bind casts the root, looks up
 * nineteen required children by ID, and calls the private constructor only when all are present,
 * so every public field of a returned binding is non-null. The root fills two fields, rootView and
 * background, and getRoot returns it. The binding holds references only and never sets content,
 * adapters or listeners.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.passport.migration.MigrationProductView;
import kr.mellevo.socarapp4.feature.passport.migration.PaymentUserInfoView;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Only bind creates instances, since the constructor is private; the final fields tie each binding
 * to the one tree it was built from.
 */
public final class ActivityPassportMigrationBinding implements ViewBinding {
  /**
   * Same object as background; both come from the view passed to bind.
   */
  private final DesignConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself, so changes made through this field
   * affect the view getRoot returns.
   */
  public final DesignConstraintLayout background;

  public final DesignComponentBasicLoading basicLoadingView;

  public final DesignComponentButton buttonMigrateConfirm;

  public final DesignComponentCheckButton checkButtonAgreeAll;

  public final DesignComponentCheckButton checkButtonAgreeMigrate;

  public final DesignLinearLayout containerAgreeAll;

  public final DesignLinearLayout containerAgreeMigrate;

  /**
   * containerEndProduct and containerMigrateProduct share the MigrationProductView class but are
   * bound to separate IDs, container_end_product and container_migrate_product.
   */
  public final MigrationProductView containerEndProduct;

  public final DesignConstraintLayout containerLoading;

  public final MigrationProductView containerMigrateProduct;

  /**
   * Class from the net.cachapa expandablelayout library; bind checks only that a view of this
   * class exists under expand_terms.
   */
  public final ExpandableLayout expandTerms;

  public final DesignImageView imageMigrate;

  public final DesignRecyclerView recyclerViewInformation;

  public final DesignRecyclerView recyclerViewPayment;

  public final DesignRecyclerView recyclerViewTerms;

  public final DesignTextView textMigrateProduct;

  public final DesignTextView textPassportMigrationTitle;

  public final DesignTextView textPaymentInfoTitle;

  public final MellevoToolbar toolbar;

  public final PaymentUserInfoView userPaymentInfo;

  private ActivityPassportMigrationBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      DesignComponentBasicLoading basicLoadingView,
      DesignComponentButton buttonMigrateConfirm,
      DesignComponentCheckButton checkButtonAgreeAll,
      DesignComponentCheckButton checkButtonAgreeMigrate,
      DesignLinearLayout containerAgreeAll,
      DesignLinearLayout containerAgreeMigrate,
      MigrationProductView containerEndProduct,
      DesignConstraintLayout containerLoading,
      MigrationProductView containerMigrateProduct,
      ExpandableLayout expandTerms, DesignImageView imageMigrate,
      DesignRecyclerView recyclerViewInformation,
      DesignRecyclerView recyclerViewPayment,
      DesignRecyclerView recyclerViewTerms, DesignTextView textMigrateProduct,
      DesignTextView textPassportMigrationTitle,
      DesignTextView textPaymentInfoTitle, MellevoToolbar toolbar,
      PaymentUserInfoView userPaymentInfo) {
    this.rootView = rootView;
    this.background = background;
    this.basicLoadingView = basicLoadingView;
    this.buttonMigrateConfirm = buttonMigrateConfirm;
    this.checkButtonAgreeAll = checkButtonAgreeAll;
    this.checkButtonAgreeMigrate = checkButtonAgreeMigrate;
    this.containerAgreeAll = containerAgreeAll;
    this.containerAgreeMigrate = containerAgreeMigrate;
    this.containerEndProduct = containerEndProduct;
    this.containerLoading = containerLoading;
    this.containerMigrateProduct = containerMigrateProduct;
    this.expandTerms = expandTerms;
    this.imageMigrate = imageMigrate;
    this.recyclerViewInformation = recyclerViewInformation;
    this.recyclerViewPayment = recyclerViewPayment;
    this.recyclerViewTerms = recyclerViewTerms;
    this.textMigrateProduct = textMigrateProduct;
    this.textPassportMigrationTitle = textPassportMigrationTitle;
    this.textPaymentInfoTitle = textPaymentInfoTitle;
    this.toolbar = toolbar;
    this.userPaymentInfo = userPaymentInfo;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no parent-derived layout params.
   */
  public static ActivityPassportMigrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPassportMigrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root instead of the parent,
    // while a non-null parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_passport_migration, parent, false);
    // Attaching happens by hand after inflation; true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the passed view to be a DesignConstraintLayout whose subtree holds all nineteen IDs
   * below; otherwise an exception is thrown and no binding is built.
   */
  public static ActivityPassportMigrationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving the block by break skips the return, with id still set to the ID whose lookup just
    // returned null.
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // even if children are also missing, and the second cast at the constructor call can no
      // longer fail.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.basic_loading_view;
      // The lookup's generic result is cast to the variable's type on assignment, so a view of the
      // wrong class under this ID throws ClassCastException instead of counting as missing.
      DesignComponentBasicLoading basicLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (basicLoadingView == null) {
        break missingId;
      }

      id = R.id.button_migrate_confirm;
      DesignComponentButton buttonMigrateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonMigrateConfirm == null) {
        break missingId;
      }

      id = R.id.check_button_agree_all;
      DesignComponentCheckButton checkButtonAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonAgreeAll == null) {
        break missingId;
      }

      id = R.id.check_button_agree_migrate;
      DesignComponentCheckButton checkButtonAgreeMigrate = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonAgreeMigrate == null) {
        break missingId;
      }

      id = R.id.container_agree_all;
      DesignLinearLayout containerAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAgreeAll == null) {
        break missingId;
      }

      id = R.id.container_agree_migrate;
      DesignLinearLayout containerAgreeMigrate = ViewBindings.findChildViewById(rootView, id);
      if (containerAgreeMigrate == null) {
        break missingId;
      }

      id = R.id.container_end_product;
      // Custom views are checked for presence and class only; their own content is not inspected
      // here.
      MigrationProductView containerEndProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerEndProduct == null) {
        break missingId;
      }

      id = R.id.container_loading;
      DesignConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_migrate_product;
      MigrationProductView containerMigrateProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerMigrateProduct == null) {
        break missingId;
      }

      id = R.id.expand_terms;
      ExpandableLayout expandTerms = ViewBindings.findChildViewById(rootView, id);
      if (expandTerms == null) {
        break missingId;
      }

      id = R.id.image_migrate;
      DesignImageView imageMigrate = ViewBindings.findChildViewById(rootView, id);
      if (imageMigrate == null) {
        break missingId;
      }

      id = R.id.recycler_view_information;
      DesignRecyclerView recyclerViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInformation == null) {
        break missingId;
      }

      id = R.id.recycler_view_payment;
      DesignRecyclerView recyclerViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.recycler_view_terms;
      DesignRecyclerView recyclerViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerms == null) {
        break missingId;
      }

      id = R.id.text_migrate_product;
      DesignTextView textMigrateProduct = ViewBindings.findChildViewById(rootView, id);
      if (textMigrateProduct == null) {
        break missingId;
      }

      id = R.id.text_passport_migration_title;
      DesignTextView textPassportMigrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassportMigrationTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_info_title;
      DesignTextView textPaymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup: if only user_payment_info is absent, the eighteen earlier lookups all run and
      // succeed before the break, and the error names that ID.
      id = R.id.user_payment_info;
      PaymentUserInfoView userPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (userPaymentInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so none of the constructor
      // arguments is null.
      return new ActivityPassportMigrationBinding((DesignConstraintLayout) rootView, background,
          basicLoadingView, buttonMigrateConfirm, checkButtonAgreeAll, checkButtonAgreeMigrate,
          containerAgreeAll, containerAgreeMigrate, containerEndProduct, containerLoading,
          containerMigrateProduct, expandTerms, imageMigrate, recyclerViewInformation,
          recyclerViewPayment, recyclerViewTerms, textMigrateProduct, textPassportMigrationTitle,
          textPaymentInfoTitle, toolbar, userPaymentInfo);
    }
    // getResourceName turns the integer ID into its full resource name for the message, e.g. the
    // name of R.id.check_button_agree_all if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
