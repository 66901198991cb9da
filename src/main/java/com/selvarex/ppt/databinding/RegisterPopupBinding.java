/*
 * Binds the register_popup layout, whose root is a NestedScrollView, exposing four EditTexts, a
 * TextView and a Button as final fields. inflate builds the tree, and bind resolves each child by
 * id. A caller gets either a binding with every field set or a NullPointerException naming the
 * first id that could not be found. No parameter or field here carries nullness annotations, yet
 * parent may only be null when attachToParent is false.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class RegisterPopupBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot.
     */
    private final NestedScrollView rootView;

    public final EditText affPasswordEdit;

    public final EditText codeEdit;

    public final TextView getCodeClick;

    public final EditText passwordEdit;

    public final EditText phoneEdit;

    public final Button registerClick;

    private RegisterPopupBinding(NestedScrollView rootView, EditText affPasswordEdit,
            EditText codeEdit, TextView getCodeClick, EditText passwordEdit, EditText phoneEdit,
            Button registerClick) {
        this.rootView = rootView;
        this.affPasswordEdit = affPasswordEdit;
        this.codeEdit = codeEdit;
        this.getCodeClick = getCodeClick;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.registerClick = registerClick;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static RegisterPopupBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static RegisterPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below, not the inflater; parent must be non-null if
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.register_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterPopupBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups follow the order aff_password_edit, code_edit, get_code_click, password_edit,
        // phone_edit, register_click; id tracks the current one for the error path.
        missingId: {
            id = R.id.aff_password_edit;
            EditText affPasswordEdit = ViewBindings.findChildViewById(rootView, id);
            if (affPasswordEdit == null) {
                break missingId;
            }

            id = R.id.code_edit;
            EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.get_code_click;
            // get_code_click is requested as a TextView; Button extends TextView, so a Button in
            // the layout would also satisfy this lookup.
            TextView getCodeClick = ViewBindings.findChildViewById(rootView, id);
            if (getCodeClick == null) {
                break missingId;
            }

            id = R.id.password_edit;
            EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.register_click;
            Button registerClick = ViewBindings.findChildViewById(rootView, id);
            if (registerClick == null) {
                break missingId;
            }

            // Requires the root itself to be a NestedScrollView; the children were found below it,
            // so they do not check the root's class.
            return new RegisterPopupBinding((NestedScrollView) rootView, affPasswordEdit, codeEdit,
                    getCodeClick, passwordEdit, phoneEdit, registerClick);
        }
        // If phone_edit alone is missing, the first four lookups succeed, id is left at
        // R.id.phone_edit, and the message ends with :id/phone_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
