/*
 * Callbacks FriendListImpl drives: progress shown before a request, hidden on any reply, then the
 * parsed list.
 */
package com.elnorix.earn_recharge.fragment.friend_list;

import com.elnorix.earn_recharge.models.FriendList;

import java.util.ArrayList;

public interface FriendListView {

    public void showProgressDialog();

    public void hideProgressDialog();

    public void showFriendList(ArrayList<FriendList>  arrayListFriendList);
}
