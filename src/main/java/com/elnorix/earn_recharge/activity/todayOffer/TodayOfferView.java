/*
 * Callback through which the reward-task flow shows the server's reply.
 */
package com.elnorix.earn_recharge.activity.todayOffer;

public interface TodayOfferView {
    void showMessge(String message, boolean response);

}
