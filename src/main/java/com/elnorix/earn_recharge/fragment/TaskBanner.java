/*
 * Shows the task buttons and routes each tap. Some credit a tag at once, some first open a URL or
 * share an invite through a given app and then credit, and the rest open the quiz, vocabulary,
 * today's offer or friend code screens, or an invite chooser. Crediting goes through one
 * TodayOfferImpl made with this fragment as its view, and replies come back to showMessge. On
 * success showMessge reads the stored net balance and shows it both here and in the hosting
 * activity through PointUpdate. The invite text carries the user's parent code from Preferences.
 */
package com.elnorix.earn_recharge.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.activity.InputParentCodeActivity;
import com.elnorix.earn_recharge.activity.QuizActivity;
import com.elnorix.earn_recharge.activity.TodayOfferActivity;
import com.elnorix.earn_recharge.activity.VocabullaryActicity;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferImpl;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferView;
import com.elnorix.earn_recharge.utils.MyUtils;
import com.elnorix.earn_recharge.utils.PointUpdate;

/**
 * The Tasks tab: one button a task that earns credits. A task credits its tag through
 * TodayOfferImpl.linkOpend; a page or share task first opens its page or share.
 */
public class TaskBanner extends Fragment implements TodayOfferView {
    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer)
    LinearLayout btnHotOffer;
    @BindView(R.id.btnVocabullery)
    LinearLayout btnVocabullery;
    @BindView(R.id.btnTodayOffer)
    LinearLayout btnTodayOffer;
    @BindView(R.id.btnRateUs)
    LinearLayout btnRateUs;
    @BindView(R.id.btnFbShare)
    LinearLayout btnFbShare;
    @BindView(R.id.layoutFb)
    LinearLayout layoutFb;
    @BindView(R.id.layoutRateus)
    LinearLayout layoutRateus;
    @BindView(R.id.btnWhatsUpShare)
    LinearLayout btnWhatsUpShare;
    @BindView(R.id.layoutWhatsUp)
    LinearLayout layoutWhatsUp;
    @BindView(R.id.btnYouTube)
    LinearLayout btnYouTube;
    @BindView(R.id.layoutYouTube)
    LinearLayout layoutYouTube;
    @BindView(R.id.btnInputFriendCode)
    LinearLayout btnInputFriendCode;
    @BindView(R.id.btnInviteEarn)
    LinearLayout btnInviteEarn;
    @BindView(R.id.layoutAllButton)
    LinearLayout layoutAllButton;
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;
    TodayOfferImpl todayOfferImpl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        // Runs before the view is returned, so click handlers are attached; the presenter is made
        // right after, so it exists before any click.
        ButterKnife.bind(this, view);
        todayOfferImpl = new TodayOfferImpl(getActivity(), this);
        return view;
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        // Daily check-in credits tag "1" without opening anything first.
        todayOfferImpl.linkOpend("1");
    }

    @OnClick(R.id.btnHotOffer)
    public void onclickbtnHotOffer() {
        openThenCredit(getString(R.string.hot_offer_url), "6");
    }

    @OnClick(R.id.btnVocabullery)
    public void onclickbtnVocabullery() {
        startActivity(new Intent(getActivity(), VocabullaryActicity.class));
    }

    @OnClick(R.id.btnQuiz)
    public void onclickbtnQuiz() {
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        startActivity(new Intent(getActivity(), TodayOfferActivity.class));
    }

    @OnClick(R.id.btnRateUs)
    public void onclickbtnRateUs() {
        // The package name fills the rate-us URL resource, so the link points at this app's own
        // page.
        openThenCredit(getString(R.string.rate_us_url, getActivity().getPackageName()), "2");
    }

    @OnClick(R.id.btnFbShare)
    public void onclickFbShare() {
        // setPackage sends the invite straight to that app, and the credit is asked for as soon as
        // startActivity returns, not after the share is done.
        shareThenCredit("com.facebook.katana", "3");
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
        shareThenCredit("com.whatsapp", "4");
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        openThenCredit(getString(R.string.youtube_url), "5");
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        startActivity(new Intent(getActivity(), InputParentCodeActivity.class));
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        // The chooser lets the user pick any app; this invite asks for no credit.
        startActivity(Intent.createChooser(invite(), getString(R.string.invite_earn)));
    }

    private void openThenCredit(String url, String tag) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // startActivity does not wait for the user, so the credit is asked for as soon as the page
        // is launched.
        todayOfferImpl.linkOpend(tag);
    }

    private void shareThenCredit(String app, String tag) {
        startActivity(invite().setPackage(app));
        todayOfferImpl.linkOpend(tag);
    }

    /** A text that invites a friend with this user's own code. */
    private Intent invite() {
        // A fresh intent is built each time, so the package set in shareThenCredit never carries
        // over to the chooser.
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, Application.preferences.getParentCode()));
    }

    @Override
    public void showMessge(String message, boolean response) {
        MyUtils.showMessage(getActivity(), message);
        // The message is shown either way, but only a true response refreshes the balances.
        if (response) {
            // The hosting activity must implement PointUpdate, as MainActivity does; the same
            // stored value goes to both labels.
            String netBalance = Application.preferences.getNetBalance();
            txtMesgaeBalance.setText(getString(R.string.balance_message, netBalance));
            ((PointUpdate) getActivity()).updatePoint(netBalance);
        }
    }
}
