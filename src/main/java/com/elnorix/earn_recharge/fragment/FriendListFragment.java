/*
 * Lists the friends returned by FriendListImpl, one row each with the name above the email. load
 * starts the request, and showFriendList replaces the empty list that ListPage put up first.
 */
package com.elnorix.earn_recharge.fragment;

import com.elnorix.earn_recharge.fragment.friend_list.FriendListImpl;
import com.elnorix.earn_recharge.fragment.friend_list.FriendListView;
import com.elnorix.earn_recharge.models.FriendList;

import java.util.ArrayList;

/**
 * The Friends tab: the users who entered this user's code.
 */
public class FriendListFragment extends ListPage implements FriendListView {
    @Override
    void load() {
        // A new presenter is made on each load, tied to this fragment's activity.
        new FriendListImpl(getActivity(), this).getFriendList();
    }

    @Override
    public void showFriendList(ArrayList<FriendList> arrayListFriendList) {
        ArrayList<String> rows = new ArrayList<>();
        for (FriendList friend : arrayListFriendList) {
            rows.add(friend.getStrName() + "\n" + friend.getStrEmailId());
        }
        showRows(rows);
    }
}
