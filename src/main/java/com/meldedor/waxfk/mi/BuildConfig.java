package com.meldedor.waxfk.mi;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
