package androidx.fragment;

public final class R {
    public static final class animator {
        public static final int fragmentAnimatorFive = 2130837511;
        public static final int fragmentAnimatorFour = 2130837510;
        public static final int fragmentAnimatorOne = 2130837507;
        public static final int fragmentAnimatorSix = 2130837512;
        public static final int fragmentAnimatorThree = 2130837509;
        public static final int fragmentAnimatorTwo = 2130837508;
    }

    public static final class anim {
    }

    public static final class id {
        public static final int fragmentIdOne = 2131362454;
        public static final int fragmentIdThree = 2131363588;
        public static final int fragmentIdTwo = 2131363321;
    }

    public static final class styleable {
        public static final int fragmentStyleableFive = 1;
        public static final int fragmentStyleableFour = 0;
        public static final int[] fragmentStyleableAttrsPrimary = {16842755, 16842960, 16842961};
        public static final int[] fragmentStyleableAttrsSecondary = {16842755, 16842961};
        public static final int fragmentStyleableOne = 0;
        public static final int fragmentStyleableThree = 2;
        public static final int fragmentStyleableTwo = 1;
    }
}
