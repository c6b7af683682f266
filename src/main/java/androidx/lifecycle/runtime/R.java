package androidx.lifecycle.runtime;

public final class R {
    public static final class id {
        public static final int lifecycleRuntimeId = 2131363583;
    }
}
