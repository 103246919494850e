/*
 * Holds one eagerly created instance, returned by getInstance; the private constructor blocks
 * other construction.
 */
package com.quariria.dk.activity.base;

public class QuaririaDKApplication {

    public static QuaririaDKApplication instance = new QuaririaDKApplication();
    private QuaririaDKApplication() {
    }

    public static QuaririaDKApplication getInstance() {
        return instance;
    }

}
