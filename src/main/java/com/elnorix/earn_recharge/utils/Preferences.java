/*
 * Maps each accessor to a fixed key in one private SharedPreferences file through the shared get
 * and put. Writes use apply, so a later read in the same process sees the new value at once, while
 * the disk write happens in the background. The tests open the same file by its name to check
 * stored flags, so the file name and keys must not change.
 */
package com.elnorix.earn_recharge.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's registration, balances and task flags, kept in SharedPreferences as text. A value
 * never stored reads as "". Each key is the name the backend gives the value, so put can store a
 * reply's objects key by key.
 */
public class Preferences {
    /**
     * Opened once in the constructor and shared by every accessor of this instance.
     */
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // The file name must match the one FriendCodeTest and TasksTest open directly when they
        // check flags.
        sharedPreferences = context.getSharedPreferences("earn_recharge", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key reads as "" rather than null. Android treats putString with a null value
        // as removing the key, so a null passed to any setter also reads back as "".
        return sharedPreferences.getString(key, "");
    }

    /**
     * put is public so a caller can store a key that has no setter. Each call opens its own
     * editor, so several values are applied one by one, not as a group.
     */
    public void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getUniqueId() {
        return get("uniqueId");
    }

    public void setUniqueId(String value) {
        put("uniqueId", value);
    }

    public String getAccessToken() {
        return get("accessToken");
    }

    public void setAccessToken(String value) {
        put("accessToken", value);
    }

    public String getParentCode() {
        return get("parentCode");
    }

    public void setParentCode(String value) {
        put("parentCode", value);
    }

    public String getParentCodePointValue() {
        return get("parentCodePointValue");
    }

    public void setParentCodePointValue(String value) {
        put("parentCodePointValue", value);
    }

    public String getAdMobBanner1() {
        return get("adMobBanner1");
    }

    public void setAdMobBanner1(String value) {
        put("adMobBanner1", value);
    }

    public String getAdMobBanner2() {
        return get("adMobBanner2");
    }

    public void setAdMobBanner2(String value) {
        put("adMobBanner2", value);
    }

    public String getAdMobBanner3() {
        return get("adMobBanner3");
    }

    public void setAdMobBanner3(String value) {
        put("adMobBanner3", value);
    }

    public String getAdMobBanner4() {
        return get("adMobBanner4");
    }

    public void setAdMobBanner4(String value) {
        put("adMobBanner4", value);
    }

    public String getAdMobBanner5() {
        return get("adMobBanner5");
    }

    public void setAdMobBanner5(String value) {
        put("adMobBanner5", value);
    }

    /**
     * The key is firstName, so a reply's firstName stored through put lands in the same slot this
     * getter reads.
     */
    public String getF_UserName() {
        return get("firstName");
    }

    public void setF_UserName(String value) {
        put("firstName", value);
    }

    public void setLastName(String value) {
        put("lastName", value);
    }

    public void setEmailId(String value) {
        put("emailId", value);
    }

    /**
     * The balance is kept as text. ServerTest stores "100" here, and the tests then expect the
     * main screen to show "100 credits".
     */
    public String getNetBalance() {
        return get("netBalance");
    }

    public void setNetBalance(String value) {
        put("netBalance", value);
    }

    public void setTotalBalance(String value) {
        put("totalBalance", value);
    }

    /**
     * The key is reedemBalance, spelled exactly as the balance objects in the tests' replies name
     * it. Any other spelling would no longer match values stored by key.
     */
    public void setReedemBalance(String value) {
        put("reedemBalance", value);
    }

    /**
     * The task flags from here on hold whatever text the backend sends. In the tests' replies a
     * flag reads "1" once its task has been credited and "0" before.
     */
    public void setVideoAd1(String value) {
        put("videoAd1", value);
    }

    public void setVideoAd2(String value) {
        put("videoAd2", value);
    }

    public void setViewAd1(String value) {
        put("viewAd1", value);
    }

    public void setViewAd2(String value) {
        put("viewAd2", value);
    }

    public void setClickAd(String value) {
        put("clickAd", value);
    }

    public void setDailyCheckIn(String value) {
        put("dailyCheckIn", value);
    }

    public void setRatingDone(String value) {
        put("ratingDone", value);
    }

    public void setFbShare(String value) {
        put("fbShare", value);
    }

    public void setWhatsAppShare(String value) {
        put("whatsAppShare", value);
    }

    public void setParentCodeVerify(String value) {
        put("parentCodeVerify", value);
    }

    public void setAppInstallVerify(String value) {
        put("appInstallVerify", value);
    }

    /**
     * todaysTask is the only task flag with a getter, so it is the only one this class can read
     * back.
     */
    public String getTodaysTask() {
        return get("todaysTask");
    }

    public void setTodaysTask(String value) {
        put("todaysTask", value);
    }

    public void setYouTubeSubscriber(String value) {
        put("youTubeSubscriber", value);
    }

    public void setaddvertceClickRandomNo(String value) {
        put("addvertceClickRandomNo", value);
    }
}
