/*
 * Wraps the fragment_subscribe layout, exposing its LinearLayout root and five child view fields.
 * inflate creates the tree and calls bind, which resolves the ids in order and throws on the first
 * missing one. Only then does it build the binding, so no field of a returned object is null.
 */
package com.veltania.dressup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.veltania.dressup.R;

@SuppressLint("NonConstantResourceId")
public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView members are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView buttonEnterPromocode;

  @NonNull
  public final TextView buttonRestoreSubscription;

  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final TextView textUsageRules;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonEnterPromocode, @NonNull TextView buttonRestoreSubscription,
      @NonNull RecyclerView rvSubscriptions, @NonNull TextView textUsageRules,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonEnterPromocode = buttonEnterPromocode;
    this.buttonRestoreSubscription = buttonRestoreSubscription;
    this.rvSubscriptions = rvSubscriptions;
    this.textUsageRules = textUsageRules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root comes back for bind to cast to LinearLayout. Attaching
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // These ids are snake_case while the fields are camelCase. The id looked up is the one given
      // on this line, so renaming the field leaves the lookup unchanged.
      id = R.id.button_enter_promocode;
      TextView buttonEnterPromocode = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterPromocode == null) {
        break missingId;
      }

      id = R.id.button_restore_subscription;
      TextView buttonRestoreSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestoreSubscription == null) {
        break missingId;
      }

      id = R.id.rv_subscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.text_usage_rules;
      TextView textUsageRules = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRules == null) {
        break missingId;
      }

      // toolbar is the last lookup, so its absence is reported only when the four earlier ids all
      // resolved.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSubscribeBinding((LinearLayout) rootView, buttonEnterPromocode,
          buttonRestoreSubscription, rvSubscriptions, textUsageRules, toolbar);
    }
    // For example, a missing text_usage_rules produces a message naming that id, because id was
    // set to it just before its lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
