/*
 * Loads words from the vocabulary.json asset and shows one at a time with its spelling and its
 * short and long descriptions. The user can skip to the next word, or hide the spelling and type
 * it from memory. A typed spelling that matches, ignoring case and outer spaces, asks
 * TodayOfferImpl to credit tag "9" and moves on; a miss leaves the word on screen to try again.
 * position, set only by showWord, is the index that both the skip and the check read.
 */
package com.elnorix.earn_recharge.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferImpl;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferView;
import com.elnorix.earn_recharge.models.Vocabullary;
import com.elnorix.earn_recharge.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class is used for learning a word's spelling: a right spelling earns credits and goes on to the
 * next word
 */
public class VocabullaryActicity extends Activity implements TodayOfferView {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until it runs.
     */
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

    ArrayList<Vocabullary> arrayVocabullary = new ArrayList<>();
    int position;
    TodayOfferImpl todayOfferImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vocabullary);
        // Must run right after setContentView and before any bound field is used, or the views are
        // still null; the same call wires onclickBack to the back icon.
        ButterKnife.bind(this);
        txtAppbarList.setText(R.string.vocabulary);
        todayOfferImpl = new TodayOfferImpl(this, this);
        // Errors in the asset are only logged, and words read before the error are kept.
        try {
            JSONArray jsonArray = new JSONArray(MyUtils.readAsset(this, "vocabulary.json"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                Vocabullary vocabullary = new Vocabullary();
                vocabullary.setId(j.optInt("id"));
                vocabullary.setMainPk(j.optString("mainPk"));
                vocabullary.setSpelling(j.optString("spelling"));
                vocabullary.setDescription(j.optString("description"));
                vocabullary.setLongDesc(j.optString("longDesc"));
                arrayVocabullary.add(vocabullary);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        layoutSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping moves on without any credit or check.
                showWord(position + 1);
            }
        });
        txtLearnThisSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the hidden spelling's space in the layout while
                // the input area appears.
                txtSpell.setVisibility(View.INVISIBLE);
                layoutSpellnew.setVisibility(View.VISIBLE);
            }
        });
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSpelling();
            }
        });
        showWord(0);
    }

    /**
     * Shows the word at index, counted round the list, with its spelling visible.
     */
    private void showWord(int index) {
        // The modulo wraps past the end: with 5 words, index 5 shows word 0 again.
        position = index % arrayVocabullary.size();
        Vocabullary vocabullary = arrayVocabullary.get(position);
        txtSpell.setText(vocabullary.getSpelling());
        txtShortDesc.setText(vocabullary.getDescription());
        txtLongDesc.setText(vocabullary.getLongDesc());
        // Resets the test state, so every word opens with its spelling visible and an empty input.
        txtSpell.setVisibility(View.VISIBLE);
        layoutSpellnew.setVisibility(View.GONE);
        etSpellingcheck.setText("");
    }

    private void checkSpelling() {
        // The input is trimmed and compared ignoring case, so " Apple " matches "apple"; spaces
        // inside the word still count.
        if (etSpellingcheck.getText().toString().trim().equalsIgnoreCase(arrayVocabullary.get(position).getSpelling())) {
            todayOfferImpl.linkOpend("9");
            // Moves on after asking for the credit; on a miss the word stays so the user can try
            // again.
            showWord(position + 1);
        } else {
            MyUtils.showMessage(this, getString(R.string.wrong_spelling));
        }
    }

    @Override
    public void showMessge(String message, boolean response) {
        MyUtils.showMessage(this, message);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
