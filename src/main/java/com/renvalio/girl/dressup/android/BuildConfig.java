package com.renvalio.girl.dressup.android;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
