/*
 * Gives typed access to the three views of fragment_auth_name: the save button, the name field and
 * the TextInputLayout. bind resolves them in the order button, field, layout and stops at the
 * first absent one, so the NullPointerException message names that view's resource entry. inflate
 * only creates the tree and delegates to bind.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;

/**
 * Holds the views of the name screen shown to a new account after sign-in.
 */
@SuppressWarnings("ALL")
public final class FragmentAuthNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilName;

  private FragmentAuthNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonSave,
      @NonNull TextInputEditText etName, @NonNull TextInputLayout tilName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etName = etName;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root; with attachToParent true but a null
    // parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auth_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthNameBinding bind(@NonNull View rootView) {
    int id;
    // Example: if etName is absent, id still holds R.id.etName at the break, and the message ends
    // with that id's full resource name; tilName is then never searched.
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new FragmentAuthNameBinding((ConstraintLayout) rootView, buttonSave, etName, tilName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
