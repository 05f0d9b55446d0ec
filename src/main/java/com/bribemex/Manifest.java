package com.bribemex;

/**
 * Holder of the app's permission names, in its nested permission class.
 */
public final class Manifest {

    public static final class permission {
        /**
         * A custom permission name under the com.test package.
         */
        public static final String C2D_MESSAGE="com.test.permission.C2D_MESSAGE";
    }
}
