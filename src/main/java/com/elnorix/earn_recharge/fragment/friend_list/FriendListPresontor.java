/*
 * Starts loading friends; results arrive through FriendListView callbacks.
 */
package com.elnorix.earn_recharge.fragment.friend_list;

public interface FriendListPresontor {
    public void getFriendList();
}
