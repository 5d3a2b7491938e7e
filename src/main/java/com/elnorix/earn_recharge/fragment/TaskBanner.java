package com.elnorix.earn_recharge.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnorix.earn_recharge.R;

/**
 * The Tasks tab: one button a task that earns credits.
 */
public class TaskBanner extends Fragment {
    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer)
    LinearLayout btnQuiz;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
    }

    @OnClick(R.id.btnHotOffer)
    public void onclickbtnHotOffer() {
    }

    @OnClick(R.id.btnVocabullery)
    public void onclickbtnVocabullery() {
    }

    @OnClick(R.id.btnQuiz)
    public void onclickbtnQuiz() {
    }

    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
    }

    @OnClick(R.id.btnRateUs)
    public void onclickbtnRateUs() {
    }

    @OnClick(R.id.btnFbShare)
    public void onclickFbShare() {
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
    }
}
