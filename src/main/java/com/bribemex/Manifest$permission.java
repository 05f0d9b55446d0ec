package com.bribemex;

public final class Manifest$permission {
        /**
         * A custom permission name under the com.test package.
         */
        public static final String C2D_MESSAGE="com.test.permission.C2D_MESSAGE";
    }
