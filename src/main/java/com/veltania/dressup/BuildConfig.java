package com.veltania.dressup;

/**
 * Build settings the app reads. API_BASE_URL is a setting: the address the code names by default, or the
 * system property dressup.api.base.url (the start command and the tests point it at the backend
 * replacement in stubs/ on this machine, without a rebuild).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veltania.dressup";
  public static final String API_BASE_URL =
      System.getProperty("dressup.api.base.url", "https://api.dressup.example/api/v1/");

  private BuildConfig() {}
}
