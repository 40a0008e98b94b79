package ir.pelnelix.xau;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ir.pelnelix.xau";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 34;
    public static final String VERSION_NAME = "1.4.1";
}
