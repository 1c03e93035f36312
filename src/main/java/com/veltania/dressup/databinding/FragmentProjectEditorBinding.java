/*
 * Binds the project editor layout, a ConstraintLayout holding seventeen named child views, to
 * typed public fields. Among them are a CropImageView, a CreateProjectView, a settings
 * RecyclerView and a LoadingSpinner. The two inflate methods create the view tree and hand it to
 * bind, which looks up each id in turn and either builds the binding or throws once a view is
 * absent. Every public field is therefore non-null after construction, and getRoot returns the
 * top-level view to attach or show.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.card.MaterialCardView;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.projects.editor.view.CreateProjectView;
import com.veltania.dressup.ui.utils.LoadingSpinner;

public final class FragmentProjectEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout so callers get
   * layout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final CreateProjectView cpvView;

  @NonNull
  public final CropImageView cropLayout;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView lineHorizontal;

  @NonNull
  public final ImageView lineVertical;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView projectDebugInfo;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * parameter order must match the order of arguments in bind's final call.
   */
  private FragmentProjectEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clLoading,
      @NonNull ImageButton close, @NonNull CreateProjectView cpvView,
      @NonNull CropImageView cropLayout, @NonNull MaterialCardView cvContent,
      @NonNull ImageButton download, @NonNull ImageView ivCancel, @NonNull ImageView ivCrop,
      @NonNull ImageView lineHorizontal, @NonNull ImageView lineVertical,
      @NonNull LoadingSpinner loader, @NonNull TextView projectDebugInfo,
      @NonNull TextView projectName, @NonNull ImageButton save, @NonNull RecyclerView settings,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clCrop = clCrop;
    this.clLoading = clLoading;
    this.close = close;
    this.cpvView = cpvView;
    this.cropLayout = cropLayout;
    this.cvContent = cvContent;
    this.download = download;
    this.ivCancel = ivCancel;
    this.ivCrop = ivCrop;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.loader = loader;
    this.projectDebugInfo = projectDebugInfo;
    this.projectName = projectName;
    this.save = save;
    this.settings = settings;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than parent.
    // attachToParent is honoured by addView afterwards, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_project_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectEditorBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's resource id.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. For example, if
      // both close and save are missing, the message names close.
      id = R.id.clCrop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The layout uses the id cpv_view, while the field takes the camel-case name cpvView.
      id = R.id.cpv_view;
      CreateProjectView cpvView = ViewBindings.findChildViewById(rootView, id);
      if (cpvView == null) {
        break missingId;
      }

      id = R.id.cropLayout;
      CropImageView cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCrop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.lineHorizontal;
      ImageView lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      ImageView lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.loader;
      // findChildViewById returns its result as the declared type. A view with this id but of
      // another class therefore fails here with ClassCastException rather than yielding null.
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.projectDebugInfo;
      TextView projectDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectDebugInfo == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.settings;
      RecyclerView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups succeeded. Casting rootView assumes the layout's
      // root is a ConstraintLayout.
      return new FragmentProjectEditorBinding((ConstraintLayout) rootView, clCrop, clLoading, close,
          cpvView, cropLayout, cvContent, download, ivCancel, ivCrop, lineHorizontal, lineVertical,
          loader, projectDebugInfo, projectName, save, settings, tvText);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view. An id unknown to the Resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
