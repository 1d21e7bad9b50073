package jp.talmevio.tenten.android.himatsubuquest;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
