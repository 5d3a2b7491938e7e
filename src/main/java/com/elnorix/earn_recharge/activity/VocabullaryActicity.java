package com.elnorix.earn_recharge.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnorix.earn_recharge.R;

/**
 * Class is used for learning a word's spelling
 */
public class VocabullaryActicity extends Activity {
    @BindView(R.id.layoutSpelling)
    LinearLayout layoutSpelling;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.txtSpell)
    TextView txtSpell;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtShortDesc)
    TextView txtShortDesc;
    @BindView(R.id.txtLongDesc)
    TextView txtLongDesc;
    @BindView(R.id.txtLearnThisSpell)
    TextView txtLearnThisSpell;
    @BindView(R.id.layoutSpellnew)
    LinearLayout layoutSpellnew;
    @BindView(R.id.etSpellingcheck)
    EditText etSpellingcheck;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vocabullary);
        ButterKnife.bind(this);
        txtAppbarList.setText(R.string.vocabulary);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
