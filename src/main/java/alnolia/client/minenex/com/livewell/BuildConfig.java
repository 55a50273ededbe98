package alnolia.client.minenex.com.livewell;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "alnolia.client.minenex.com.livewell";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 90001;

  public static final String VERSION_NAME = "9.0.1";

  public static final String APPS_FLYER_KEY = "YOUR_APPSFLYER_DEV_KEY";

  public static final String LIBRARY_PACKAGE_NAME = "alnolia.client.minenex.com.livewell";

  public static final String TAG = "Nectar";

}
