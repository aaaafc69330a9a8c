package com.gartalia.nit;

/** The build's constants, as the Android Gradle plugin would generate them. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.gartalia.nit";
  public static final int VERSION_CODE = 564;
  public static final String VERSION_NAME = "1.0.49";
  /** Biometric sign-in is offered and honoured. */
  public static final boolean CONSIDER_BIOMETRICS = true;
}
