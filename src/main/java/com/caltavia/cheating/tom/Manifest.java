package com.caltavia.cheating.tom;

/**  Wrapper class for AndroidManifest.xml */
public final class Manifest {
  /** User permission definitions */
  public static final class permission {
    /**
     * Value is the app package name plus ".permission.C2D_MESSAGE", as cloud messaging requires.
     */
    public final static java.lang.String C2D_MESSAGE = "com.caltavia.cheating.tom.permission.C2D_MESSAGE";
  }
}
