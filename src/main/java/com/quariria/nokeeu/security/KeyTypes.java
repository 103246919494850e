package com.quariria.nokeeu.security;

/**
 * <p>
 * Common types for key information
 * </p>
 */
public final class KeyTypes {
    /**
     * certificate/key role
     */
    @SuppressWarnings("unused")
    public enum Role {

        /**
         * UNKNOWN
         */
        Unknow(0),

        /**
         * Root
         */
        Root(1),

        /**
         * VehicleOEM
         */
        VehicleOEM(2),

        /**
         * DeviceOEM
         */
        DeviceOEM(3),

        /**
         * Vehicle
         */
        Vehicle(4),

        /**
         * SERoot
         */
        SeRoot(5),

        /**
         * Device
         */
        Device(6);

        /**
         * constructor
         */
        Role(int code) {
            // The code is the value the backend exchanges. It currently equals the declaration
            // order, from Unknow at 0 to Device at 6.
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        /**
         * backend code
         */
        private int code;
    }

    /**
     * encryption algorithm of session
     */
    @SuppressWarnings("unused")
    public enum Algorithm {
        /**
         * These codes are not contiguous (0, 3, 8), so the ordinal can never stand in for the
         * code.
         */
        ALGORITHM_INVALID(0),
        ALGORITHM_AES128_CBC_HMACSHA256(3),
        ALGORITHM_AES128_CBC_HMACSHA256_80(8);

        /**
         * constructor
         */
        Algorithm(int code) {
            // Unlike Role, there is no getter for the code here.
            this.code = code;
        }

        /**
         * backend code
         */
        private int code;
    }
}
