/*
 * Callback that receives a point value, passed as a String.
 */
package com.elnorix.earn_recharge.utils;

public interface PointUpdate {
    public void updatePoint(String strPoint);
}
