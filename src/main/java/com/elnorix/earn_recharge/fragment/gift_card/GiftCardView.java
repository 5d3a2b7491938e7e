/*
 * Callbacks GiftCardImpl drives: progress around the request, then the parsed list through
 * showList.
 */
package com.elnorix.earn_recharge.fragment.gift_card;

import com.elnorix.earn_recharge.models.GiftCard;

import java.util.ArrayList;

public interface GiftCardView {

    public void showProgressDialog();

    public void hideProgressDialog();

    void showList(ArrayList<GiftCard> arrayGiftCard);
}
