package alnolia.client.minenex.com.personalisedredemption;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "alnolia.client.minenex.com.personalisedredemption";
  public static final String BUILD_TYPE = "release";
  public static final long VERSION_CODE = 103000L;
  public static final String VERSION_NAME = "10.30.0";
  public static final String APPS_FLYER_KEY = "YOUR_APPS_FLYER_KEY";
  public static final String TAG = "Nectar";
}
