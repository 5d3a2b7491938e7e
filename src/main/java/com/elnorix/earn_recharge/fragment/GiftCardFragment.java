/*
 * Lists the gift card catalogue from GiftCardImpl and opens GiftWoucherActivty for the tapped
 * card. showList keeps the cards in arrayGiftCard in the same order as the rows, which lets the
 * tapped row's position index the right card.
 */
package com.elnorix.earn_recharge.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elnorix.earn_recharge.activity.GiftWoucherActivty;
import com.elnorix.earn_recharge.fragment.gift_card.GiftCardImpl;
import com.elnorix.earn_recharge.fragment.gift_card.GiftCardView;
import com.elnorix.earn_recharge.models.GiftCard;

import java.util.ArrayList;

/**
 * The Gift cards tab: a tap on a card opens its redeem screen.
 */
public class GiftCardFragment extends ListPage implements GiftCardView {
    /**
     * Empty until showList runs, which matches the empty list ListPage shows first, so no row can
     * be tapped before the cards arrive.
     */
    ArrayList<GiftCard> arrayGiftCard = new ArrayList<>();

    @Override
    void load() {
        new GiftCardImpl(getActivity(), this).getGiftCardsList();
    }

    @Override
    public void showList(ArrayList<GiftCard> arrayGiftCard) {
        this.arrayGiftCard = arrayGiftCard;
        ArrayList<String> rows = new ArrayList<>();
        for (GiftCard giftCard : arrayGiftCard) {
            rows.add(giftCard.getName() + "\n" + credits(number(giftCard.getPoint())));
        }
        showRows(rows);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        GiftCard giftCard = arrayGiftCard.get(position);
        // Extras travel as strings: the id through String.valueOf and the point through number, so
        // 100.0 is sent as "100"; price is not passed on.
        startActivity(new Intent(getActivity(), GiftWoucherActivty.class)
                .putExtra("giftcardId", String.valueOf(giftCard.getId()))
                .putExtra("cardType", giftCard.getCardType())
                .putExtra("imgurl", giftCard.getImgUrl())
                .putExtra("point", number(giftCard.getPoint())));
    }
}
