/*
 * Actions that report a completed reward task to the server.
 */
package com.elnorix.earn_recharge.activity.todayOffer;

public interface TodayOfferPresontor {
    void appInstall();
    void linkOpend(String tagValue);
    void videoShowed();

}
