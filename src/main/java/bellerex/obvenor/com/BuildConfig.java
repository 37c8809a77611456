package bellerex.obvenor.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "bellerex.obvenor.com";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.2.0";
  public static final int VERSION_CODE = 620;
}
