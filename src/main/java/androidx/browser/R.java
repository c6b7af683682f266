package androidx.browser;

/**
 * Resource IDs for the androidx.browser package.
 */
public final class R {
    
    /**
     * Browser string resources.
     */
    public static final class string {
        /** Browser string resource ID. */
        public static final int browserStringMain = 2131886404;
    }

    /**
     * Browser color resources.
     */
    public static final class color {
    }

    /**
     * Browser dimension resources.
     */
    public static final class dimen {
        /** Browser dimension resource ID. */
        public static final int browserDimenOne = 2131165271;
        /** Browser dimension resource ID. */
        public static final int browserDimenTwo = 2131165272;
    }

    /**
     * Browser ID resources.
     */
    public static final class id {
        /** Browser ID resource ID. */
        public static final int browserIdOne = 2131361977;
        /** Browser ID resource ID. */
        public static final int browserIdTwo = 2131361978;
    }

    /**
     * Browser layout resources.
     */
    public static final class layout {
        /** Browser layout resource ID. */
        public static final int browserLayoutMain = 2131558435;
    }

    /**
     * Browser XML resources.
     */
    public static final class xml {
    }
}
