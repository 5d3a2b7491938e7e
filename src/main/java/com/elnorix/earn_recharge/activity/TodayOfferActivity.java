/*
 * Shows three offer buttons, each of which reports its task to TodayOfferImpl. Install-an-app and
 * today's-link first open their URL, taken from string resources, in whatever app handles it,
 * while the video button only calls videoShowed. Messages from TodayOfferImpl come back through
 * showMessge and are shown as they are, without touching any balance label.
 */
package com.elnorix.earn_recharge.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferImpl;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferView;
import com.elnorix.earn_recharge.utils.MyUtils;

/**
 * Class is used for Today offer: install an app, open today's link, watch a video. The video ad
 * itself belongs to the ad service; the task is credited when it is asked for.
 */
public class TodayOfferActivity extends Activity implements TodayOfferView {
    TodayOfferImpl todayOfferImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.today_offer);
        todayOfferImpl = new TodayOfferImpl(this, this);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.today_offer);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txtInstallApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is opened before the task is reported, and the report does not wait for
                // the install to happen.
                open(R.string.install_app_url);
                todayOfferImpl.appInstall();
            }
        });
        findViewById(R.id.txtTodayLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(R.string.todays_link_url);
                // Tag "10" is the credit tag this screen passes for today's link.
                todayOfferImpl.linkOpend("10");
            }
        });
        findViewById(R.id.txtWatchVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayOfferImpl.videoShowed();
            }
        });
    }

    private void open(int url) {
        // url is a string resource id resolved here; this activity stays on the back stack, so the
        // user returns to it after the page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
    }

    @Override
    public void showMessge(String message, boolean response) {
        MyUtils.showMessage(this, message);
    }
}
