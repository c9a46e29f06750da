package com.alvebex.gokuldham;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
