/*
 * Declares the single action a credit-history screen uses to request its data.
 */
package com.elnorix.earn_recharge.fragment.creadit_history;

public interface CreaditHistoryPresontor {
    void getCreaditHistoryList();
}
