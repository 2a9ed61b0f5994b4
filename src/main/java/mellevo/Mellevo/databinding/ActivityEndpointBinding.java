/*
 * Turns an inflated activity_endpoint view tree into one object whose final fields hold its typed
 * child views, so callers reach them without repeated id lookups. inflate builds the tree with a
 * LayoutInflater, can add it to a parent, and then hands the root to bind. bind looks up 31 child
 * ids in a fixed order and casts each result to its field type. It then either passes every view
 * to the private constructor or throws, naming the first id it could not find. The root itself
 * serves as both background and the value getRoot returns, so it needs no lookup.
 */
package mellevo.Mellevo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Instances can only come from bind or inflate because the constructor is private. Every public
 * field is final and set once there, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class ActivityEndpointBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind casts the root and uses it for both;
     * anything done through background acts on the view getRoot returns.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignConstraintLayout background;

    @androidx.annotation.NonNull
    public final kr.mellevo.designsystem.button.DesignComponentButton buttonConfirm;

    /**
     * First of nine DesignImageButton fields, dictionaryBusinessWeb through dictionaryWeb4. Each
     * is filled from the id spelled like its field name in lower case with underscores, for
     * example dictionary_rnd_v5 for dictionaryRndV5.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryBusinessWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryCertificateWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryConfig;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryRnd;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryRndV5;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryStayReservationWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryTrainReservationWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryWeb2;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryWeb4;

    /**
     * The nine DesignEditText fields from editBusinessWeb to editWeb4 use the same suffixes as the
     * dictionary and label fields. bind fills them from the edit_ ids, and a layout lacking any
     * one of them makes bind throw rather than leave the field null.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editBusinessWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editCertificateWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editConfig;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editRnd;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editRndV5;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editStayReservationWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editTrainReservationWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editWeb2;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText editWeb4;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.widget.FocusEaterView focusEater;

    /**
     * Nine DesignTextView fields, labelBusinessWeb to labelWeb4, are looked up from label_ ids
     * after focus_eater. Together with the dictionary and edit fields they make up 27 of the 31
     * child lookups bind performs.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelBusinessWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelCertificateWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelConfig;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelRnd;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelRndV5;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelStayReservationWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelTrainReservationWeb;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelWeb2;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView labelWeb4;

    /**
     * Private and exposed only through getRoot; it is the cast root passed to bind, not a
     * looked-up child.
     */
    @androidx.annotation.NonNull
    private final kr.mellevo.lib.view.design.widget.DesignConstraintLayout rootView;

    /**
     * Found as a descendant under id scroll_body, so unlike background it is a separate view
     * inside the root.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignConstraintLayout scrollBody;

    @androidx.annotation.NonNull
    public final kr.mellevo.common.view.widget.MellevoToolbar toolbar;

    /**
     * Takes the root first and then the other 32 views in the same field order bind passes them.
     * It only assigns and checks nothing, relying on bind to have rejected nulls.
     */
    private ActivityEndpointBinding(@androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout rootView,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout background,
                                    @androidx.annotation.NonNull kr.mellevo.designsystem.button.DesignComponentButton buttonConfirm,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryBusinessWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryCertificateWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryConfig,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryRnd,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryRndV5,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryStayReservationWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryTrainReservationWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryWeb2,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryWeb4,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editBusinessWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editCertificateWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editConfig,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editRnd,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editRndV5,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editStayReservationWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editTrainReservationWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editWeb2,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText editWeb4,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.widget.FocusEaterView focusEater,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelBusinessWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelCertificateWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelConfig,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelRnd,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelRndV5,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelStayReservationWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelTrainReservationWeb,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelWeb2,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView labelWeb4,
                                    @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout scrollBody,
                                    @androidx.annotation.NonNull kr.mellevo.common.view.widget.MellevoToolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.buttonConfirm = buttonConfirm;
        this.dictionaryBusinessWeb = dictionaryBusinessWeb;
        this.dictionaryCertificateWeb = dictionaryCertificateWeb;
        this.dictionaryConfig = dictionaryConfig;
        this.dictionaryRnd = dictionaryRnd;
        this.dictionaryRndV5 = dictionaryRndV5;
        this.dictionaryStayReservationWeb = dictionaryStayReservationWeb;
        this.dictionaryTrainReservationWeb = dictionaryTrainReservationWeb;
        this.dictionaryWeb2 = dictionaryWeb2;
        this.dictionaryWeb4 = dictionaryWeb4;
        this.editBusinessWeb = editBusinessWeb;
        this.editCertificateWeb = editCertificateWeb;
        this.editConfig = editConfig;
        this.editRnd = editRnd;
        this.editRndV5 = editRndV5;
        this.editStayReservationWeb = editStayReservationWeb;
        this.editTrainReservationWeb = editTrainReservationWeb;
        this.editWeb2 = editWeb2;
        this.editWeb4 = editWeb4;
        this.focusEater = focusEater;
        this.labelBusinessWeb = labelBusinessWeb;
        this.labelCertificateWeb = labelCertificateWeb;
        this.labelConfig = labelConfig;
        this.labelRnd = labelRnd;
        this.labelRndV5 = labelRndV5;
        this.labelStayReservationWeb = labelStayReservationWeb;
        this.labelTrainReservationWeb = labelTrainReservationWeb;
        this.labelWeb2 = labelWeb2;
        this.labelWeb4 = labelWeb4;
        this.scrollBody = scrollBody;
        this.toolbar = toolbar;
    }

    /**
     * Builds a binding for a root view that already exists, such as one returned from inflate. The
     * root must be a DesignConstraintLayout, or the first cast throws ClassCastException. Each
     * child must exist with the expected type; they are checked one id at a time in the order
     * below, and a binding is returned only when all 31 were found.
     */
    @androidx.annotation.NonNull
    public static ActivityEndpointBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Updated before every lookup, so that when the labelled block is left early it still
        // names the id whose lookup came back null.
        int id;
        // Each missing view breaks out of this block to the throw below. Normal completion of the
        // block is impossible because it ends in a return.
        missingId: {
            kr.mellevo.lib.view.design.widget.DesignConstraintLayout background = (kr.mellevo.lib.view.design.widget.DesignConstraintLayout) rootView;
            id = R.id.button_confirm;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when nothing matches. Assigning to a typed
            // local casts the result, so a view with this id but another class throws
            // ClassCastException here instead of taking the null break.
            kr.mellevo.designsystem.button.DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }
            // Lookups run in the same alphabetical order as the fields. When several views are
            // missing, only the first in this order is reported; for example,
            // dictionary_business_web is reported before dictionary_certificate_web.
            id = R.id.dictionary_business_web;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryBusinessWeb = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryBusinessWeb == null) {
                break missingId;
            }
            id = R.id.dictionary_certificate_web;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryCertificateWeb = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryCertificateWeb == null) {
                break missingId;
            }
            id = R.id.dictionary_config;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryConfig = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryConfig == null) {
                break missingId;
            }
            id = R.id.dictionary_rnd;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryRnd = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryRnd == null) {
                break missingId;
            }
            id = R.id.dictionary_rnd_v5;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryRndV5 = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryRndV5 == null) {
                break missingId;
            }
            id = R.id.dictionary_stay_reservation_web;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryStayReservationWeb = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryStayReservationWeb == null) {
                break missingId;
            }
            id = R.id.dictionary_train_reservation_web;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryTrainReservationWeb = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryTrainReservationWeb == null) {
                break missingId;
            }
            id = R.id.dictionary_web2;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryWeb2 = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryWeb2 == null) {
                break missingId;
            }
            id = R.id.dictionary_web4;
            kr.mellevo.lib.view.design.widget.DesignImageButton dictionaryWeb4 = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryWeb4 == null) {
                break missingId;
            }
            id = R.id.edit_business_web;
            kr.mellevo.lib.view.design.widget.DesignEditText editBusinessWeb = ViewBindings.findChildViewById(rootView, id);
            if (editBusinessWeb == null) {
                break missingId;
            }
            id = R.id.edit_certificate_web;
            kr.mellevo.lib.view.design.widget.DesignEditText editCertificateWeb = ViewBindings.findChildViewById(rootView, id);
            if (editCertificateWeb == null) {
                break missingId;
            }
            id = R.id.edit_config;
            kr.mellevo.lib.view.design.widget.DesignEditText editConfig = ViewBindings.findChildViewById(rootView, id);
            if (editConfig == null) {
                break missingId;
            }
            id = R.id.edit_rnd;
            kr.mellevo.lib.view.design.widget.DesignEditText editRnd = ViewBindings.findChildViewById(rootView, id);
            if (editRnd == null) {
                break missingId;
            }
            id = R.id.edit_rnd_v5;
            kr.mellevo.lib.view.design.widget.DesignEditText editRndV5 = ViewBindings.findChildViewById(rootView, id);
            if (editRndV5 == null) {
                break missingId;
            }
            id = R.id.edit_stay_reservation_web;
            kr.mellevo.lib.view.design.widget.DesignEditText editStayReservationWeb = ViewBindings.findChildViewById(rootView, id);
            if (editStayReservationWeb == null) {
                break missingId;
            }
            id = R.id.edit_train_reservation_web;
            kr.mellevo.lib.view.design.widget.DesignEditText editTrainReservationWeb = ViewBindings.findChildViewById(rootView, id);
            if (editTrainReservationWeb == null) {
                break missingId;
            }
            id = R.id.edit_web2;
            kr.mellevo.lib.view.design.widget.DesignEditText editWeb2 = ViewBindings.findChildViewById(rootView, id);
            if (editWeb2 == null) {
                break missingId;
            }
            id = R.id.edit_web4;
            kr.mellevo.lib.view.design.widget.DesignEditText editWeb4 = ViewBindings.findChildViewById(rootView, id);
            if (editWeb4 == null) {
                break missingId;
            }
            id = R.id.focus_eater;
            kr.mellevo.lib.view.widget.FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
            if (focusEater == null) {
                break missingId;
            }
            id = R.id.label_business_web;
            kr.mellevo.lib.view.design.widget.DesignTextView labelBusinessWeb = ViewBindings.findChildViewById(rootView, id);
            if (labelBusinessWeb == null) {
                break missingId;
            }
            id = R.id.label_certificate_web;
            kr.mellevo.lib.view.design.widget.DesignTextView labelCertificateWeb = ViewBindings.findChildViewById(rootView, id);
            if (labelCertificateWeb == null) {
                break missingId;
            }
            id = R.id.label_config;
            kr.mellevo.lib.view.design.widget.DesignTextView labelConfig = ViewBindings.findChildViewById(rootView, id);
            if (labelConfig == null) {
                break missingId;
            }
            id = R.id.label_rnd;
            kr.mellevo.lib.view.design.widget.DesignTextView labelRnd = ViewBindings.findChildViewById(rootView, id);
            if (labelRnd == null) {
                break missingId;
            }
            id = R.id.label_rnd_v5;
            kr.mellevo.lib.view.design.widget.DesignTextView labelRndV5 = ViewBindings.findChildViewById(rootView, id);
            if (labelRndV5 == null) {
                break missingId;
            }
            id = R.id.label_stay_reservation_web;
            kr.mellevo.lib.view.design.widget.DesignTextView labelStayReservationWeb = ViewBindings.findChildViewById(rootView, id);
            if (labelStayReservationWeb == null) {
                break missingId;
            }
            id = R.id.label_train_reservation_web;
            kr.mellevo.lib.view.design.widget.DesignTextView labelTrainReservationWeb = ViewBindings.findChildViewById(rootView, id);
            if (labelTrainReservationWeb == null) {
                break missingId;
            }
            id = R.id.label_web2;
            kr.mellevo.lib.view.design.widget.DesignTextView labelWeb2 = ViewBindings.findChildViewById(rootView, id);
            if (labelWeb2 == null) {
                break missingId;
            }
            id = R.id.label_web4;
            kr.mellevo.lib.view.design.widget.DesignTextView labelWeb4 = ViewBindings.findChildViewById(rootView, id);
            if (labelWeb4 == null) {
                break missingId;
            }
            id = R.id.scroll_body;
            kr.mellevo.lib.view.design.widget.DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
            if (scrollBody == null) {
                break missingId;
            }
            id = R.id.toolbar;
            kr.mellevo.common.view.widget.MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all 31 checks passed. rootView is cast again for the first
            // argument, so root and background end up as the same reference.
            return new ActivityEndpointBinding((kr.mellevo.lib.view.design.widget.DesignConstraintLayout) rootView, background,
                    buttonConfirm, dictionaryBusinessWeb, dictionaryCertificateWeb, dictionaryConfig,
                    dictionaryRnd, dictionaryRndV5, dictionaryStayReservationWeb, dictionaryTrainReservationWeb,
                    dictionaryWeb2, dictionaryWeb4, editBusinessWeb, editCertificateWeb,
                    editConfig, editRnd, editRndV5, editStayReservationWeb,
                    editTrainReservationWeb, editWeb2, editWeb4, focusEater,
                    labelBusinessWeb, labelCertificateWeb, labelConfig, labelRnd,
                    labelRndV5, labelStayReservationWeb, labelTrainReservationWeb, labelWeb2,
                    labelWeb4, scrollBody, toolbar);
        }
        // Resolves the failing id to its resource name for the message. For example, a layout
        // without dictionary_config leaves id at R.id.dictionary_config, and the message ends with
        // that entry in getResourceName's package:type/entry form. NullPointerException is used
        // for a missing view even though no null was dereferenced.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Convenience form with no parent, so the new tree is neither attached nor given parent layout
     * params.
     */
    @androidx.annotation.NonNull
    public static ActivityEndpointBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a fresh view tree from activity_endpoint on each call and binds it, so two calls
     * give two independent bindings.
     */
    @androidx.annotation.NonNull
    public static ActivityEndpointBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent to build layout
        // params for the root without adding it yet. The return value is then the inflated root
        // rather than parent, which is what bind needs.
        android.view.View root = inflater.inflate(R.layout.activity_endpoint, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view still throws even though the root may
        // already sit inside parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public kr.mellevo.lib.view.design.widget.DesignConstraintLayout getRoot() {
        // Same instance as background.
        return rootView;
    }
}
