package com.veltania.dressup.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * Delegate for one row type of a DelegationAdapter: it is asked per item instead of per position,
 * and gets the inflater for its view holder. Written in Java so that subclasses may declare the
 * lists as List or MutableList.
 */
public abstract class BaseAdapterDelegate extends AdapterDelegate<List<Object>> {

  public abstract boolean isForItem(@NonNull Object item, @NonNull List<Object> items, int position);

  @NonNull
  public abstract ViewHolder getViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

  public abstract void onBindViewHolder(@NonNull Object item, @NonNull ViewHolder holder,
      @NonNull List<Object> payloads);

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    return isForItem(items.get(position), items, position);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return getViewHolder(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    onBindViewHolder(items.get(position), (ViewHolder) holder, payloads);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}
