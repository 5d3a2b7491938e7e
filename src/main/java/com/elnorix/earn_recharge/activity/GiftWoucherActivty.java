/*
 * Screen for redeeming a gift voucher. onCreate reads the voucher id, card type, image url and
 * cost from the launching intent, shows the cost and the image, and picks which contact field is
 * visible. Card type "0" selects a mobile number field and any other value selects an email field;
 * onclcikRedeem branches on the same test to validate that field, then hands the id, type, names
 * and contact to giftcardimpl. giftcardimpl is built with this activity as its
 * GiftCardVoucharView, so its progress and result callbacks arrive in showProgressDialog,
 * hideProgressDialog and showMessge. A successful result refreshes the points shown by the static
 * mainActivity and closes the screen.
 */
package com.elnorix.earn_recharge.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.MainActivity;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.activity.giftcard_voucher.GiftCardVoucharView;
import com.elnorix.earn_recharge.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.squareup.picasso.Picasso;

import java.util.Random;

/**
 * Class is used for Redeem Gift Woucher
 */
public class GiftWoucherActivty extends Activity implements GiftCardVoucharView {
    private static final String TAG = "GiftWoucherActivty";
    /**
     * Progress dialog currently on screen; it is null when none is showing, because
     * hideProgressDialog clears it after dismissing.
     */
    ProgressDialog pd;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtFirstNname)
    EditText txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText txtLastNname;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.txtReddem)
    TextView txtReddem;
    @BindView(R.id.imgPaytmPaypal)
    ImageView imgPaytmPaypal;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtDescription)
    TextView txtDescription;


    /**
     * These four start empty and are replaced in onCreate by the intent extras of the same names,
     * so later code reads whatever the caller passed.
     */
    String cardType = "";
    String giftcardId = "";
    String point = "";
    String imgurl = "";

    /**
     * Static reference shared with other screens; showMessge calls it on success, so it must be
     * set before a redeem succeeds.
     */
    public static MainActivity mainActivity;
    GiftcardVoucharImpl giftcardimpl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        ButterKnife.bind(this);
        // Passing this twice gives the presenter both a Context and the view callbacks; it has to
        // exist before the redeem button can be clicked.
        giftcardimpl = new GiftcardVoucharImpl(this, this);
        txtAppbarList.setText(R.string.gift_voucher);
        //  fetch adMob Banner
        int randomNum = new Random().nextInt(4);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View adContainer = findViewById(R.id.layoutViewAdd);

        // randomNum picks which stored banner unit id the banner uses each time the screen opens;
        // for example, 2 uses the third stored id.
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) adContainer).addView(mAdView);
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);

        // get Data Fom Intent
        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgurl = getIntent().getStringExtra("imgurl");
        point = getIntent().getStringExtra("point");

        Log.e(TAG, "onCreate imgurl: " + imgurl);


        // The cost text is built from the raw point extra, so point "500" reads It will cost 500
        // credits to redeem this Gift Voucher.
        txtDescription.setText("It will cost " + point + " credits to redeem this Gift Voucher");
        if (imgurl.length() == 0) {
            Picasso.with(this).load(getResources().getDrawable(R.drawable.bt_loading) + "")
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        } else {
            // bt_loading fills imgPaytmPaypal while the image downloads and stays there if the
            // download fails.
            Picasso.with(this).load(imgurl).placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        }
        // Type "0", compared ignoring case, shows only the mobile field and labels it Mobile
        // Number; any other type shows only the email field. onclcikRedeem branches on the same
        // test, so both places must change together.
        if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");
        } else {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }
    }


    @OnClick(R.id.txtReddem)
    public void onclcikRedeem() {
        // The whole text must match: one or more letters, digits, dots, underscores or hyphens,
        // then an @, then one or more labels each ending in a dot, then letters. Text with no dot
        // after the @ is rejected.
        final String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+";
        if (cardType.equalsIgnoreCase("0")) {
            // If the first name, last name or mobile number is empty, the Fill All Field toast
            // shows before any length check.
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty()
                    && !txtMobileNo.getText().toString().isEmpty()) {
                // Only the length is tested here: exactly 10 characters goes on, while 9 or 11
                // characters shows the toast.
                if (txtMobileNo.getText().toString().length() != 10) {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The last argument carries the mobile number here and the email in the other
                    // branch, so giftcardimpl receives both in the same slot.
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                            txtLastNname.getText().toString(), txtMobileNo.getText().toString());
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This is the same emptiness check as above, with the email field in place of the
            // mobile field.
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty()
                    && !txtEmail.getText().toString().isEmpty()) {
                if (txtEmail.getText().toString().matches(emailPattern)) {
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                            txtLastNname.getText().toString(), txtEmail.getText().toString());
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Each call makes a new dialog that cannot be cancelled, so back presses and outside taps do
     * not close it; only hideProgressDialog does.
     */
    @Override
    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Hide Progress Dialog
     */
    @Override
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached. Any exception is swallowed, and finally nulls pd so that a repeat call does
        // nothing.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }

    /**
     * On success, the net balance already stored in preferences is pushed to mainActivity before
     * the toast and finish. On failure, only the toast shows and the form stays open for another
     * try.
     */
    @Override
    public void showMessge(boolean response, String message) {
        if (response) {
            mainActivity.updatePoint(Application.preferences.getNetBalance());
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

    }
}
