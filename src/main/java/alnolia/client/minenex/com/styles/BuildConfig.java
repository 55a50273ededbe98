package alnolia.client.minenex.com.styles;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "alnolia.client.minenex.com.styles";
  public static final String BUILD_TYPE = "release";
  public static final String APPS_FLYER_KEY = "YOUR_APPS_FLYER_KEY";
  public static final String TAG = "Nectar";
  public static final int VERSION_CODE = 90600;
  public static final String VERSION_NAME = "9.6.0";
}
