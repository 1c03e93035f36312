package com.veltania.dressup.data.network.response.meta;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Written in Java so that isHaveNextPage() is read both as a call and as the Kotlin property
 * isHaveNextPage. nextPage is null on the last page.
 */
public class Pagination {
  @SerializedName("current_page")
  private final int currentPage;

  @SerializedName("total_pages")
  private final int totalPages;

  @SerializedName("next_page")
  @Nullable
  private final Integer nextPage;

  public Pagination(int currentPage, int totalPages, @Nullable Integer nextPage) {
    this.currentPage = currentPage;
    this.totalPages = totalPages;
    this.nextPage = nextPage;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public int getTotalPages() {
    return totalPages;
  }

  @Nullable
  public Integer getNextPage() {
    return nextPage;
  }

  public boolean isHaveNextPage() {
    return currentPage < totalPages;
  }
}
