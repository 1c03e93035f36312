/*
 * Inflates item_link and binds its LinearLayout root with an ImageButton, an ImageView and two
 * TextViews. Both inflate overloads go through bind, which looks up the four children in order and
 * builds the binding only when all are present. Otherwise the resource name of the first missing
 * id is thrown as a NullPointerException. Callers reach the views as public final fields and the
 * root through getRoot.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of one link row of a shopping list item: preview, title, address and the delete
 * button.
 */
@SuppressWarnings("ALL")
public final class ItemLinkBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayout so getRoot can return the concrete layout class to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageView imageViewLinkPreview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUrl;

  private ItemLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonDelete,
      @NonNull ImageView imageViewLinkPreview, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUrl) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageViewLinkPreview = imageViewLinkPreview;
    this.textViewTitle = textViewTitle;
    this.textViewUrl = textViewUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done below so it happens once; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.button_delete;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null test.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.image_view_link_preview;
      ImageView imageViewLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLinkPreview == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_url;
      TextView textViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewUrl == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemLinkBinding((LinearLayout) rootView, buttonDelete, imageViewLinkPreview,
          textViewTitle, textViewUrl);
    }
    // This is reached only through a break; getResourceName gives the package:type/name form of
    // the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
