/*
 * Holds the package's C2D_MESSAGE permission name as one string constant.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.solterel.wrestling.wwew2019.wwewgames.permission.C2D_MESSAGE";
    }
}
