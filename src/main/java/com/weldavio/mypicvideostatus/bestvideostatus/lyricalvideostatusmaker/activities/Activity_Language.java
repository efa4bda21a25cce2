/*
 * Lets the user pick content languages from a two-column grid. The language list comes first from
 * a JSON cache in the default shared preferences. If that is missing or empty, it is fetched from
 * the server through LanguageListCallback while a loader is shown. With a cached list, entries
 * whose ids appear in the saved comma-separated default are marked selected before the adapter is
 * built. The done and back buttons delegate to listener objects holding this activity.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.leo.simplearcloader.SimpleArcLoader;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import d.b.k.AppHelpers;

import app.video.list.LanguageAdapter;
import app.video.list.LanguageViewHolder;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.LanguageBackClickListener;
import app.ui.listeners.LanguageDoneClickListener;
import app.ui.listeners.LanguageListCallback;
import app.net.LanguagesListType;
import e.n.a.a.a.j.LanguageManager;

import java.util.ArrayList;
import java.util.List;

public class Activity_Language extends BaseNetworkActivity implements LanguageViewHolder.LanguageSelectListener {
    public RecyclerView languageList;
    public Button selectButton;
    public Toolbar toolbar;
    public ImageView backButton;
    public List<Languages> languages;
    public LanguageAdapter languageAdapter;
    public LanguageManager languageManager;
    public GridLayoutManager gridLayoutManager;
    public SimpleArcLoader loader;

    @Override
    public void onBackPressed() {
        // Shows an ad and closes the screen; no selection is saved on back press.
        this.adHelper.showAd();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the cached-list branch below reads the saved default selection
        // from it.
        this.languageManager = new LanguageManager(getApplicationContext());
        setContentView((int) R.layout.activity_language_select);
        this.toolbar = (Toolbar) findViewById(R.id.mToolbar);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.backButton = (ImageView) findViewById(R.id.button_back_langauge);
        this.selectButton = (Button) findViewById(R.id.button_select_langauge);
        this.loader = (SimpleArcLoader) findViewById(R.id.mSimpleLoader);
        this.gridLayoutManager = new GridLayoutManager(this, 2);
        this.languageList = (RecyclerView) findViewById(R.id.selection_list);
        // Starts with the loader showing and the list hidden; only the cached branch flips them
        // here, so the server branch relies on its callback to do so.
        this.languageList.setVisibility(View.GONE);
        this.loader.setVisibility(View.VISIBLE);
        this.languages = new ArrayList<>();
        // cached language list stored as JSON in the default preferences
        this.languages = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(this).getString("LanguageSelectList", null), new LanguagesListType().getType());
        // A null result covers both a missing preference and a stored JSON null; either that or an
        // empty list triggers a network fetch of 10 languages from offset 0.
        if (this.languages == null || this.languages.size() == 0) {
            AppHelpers.getRetrofit().create(serverRestAPICall.class).languageAll(Integer.valueOf(0), Integer.valueOf(10)).enqueue(new LanguageListCallback(this));
        } else {
            this.languageList.setVisibility(View.VISIBLE);
            this.loader.setVisibility(View.GONE);
            // The default is a comma-separated id string. For example, "3,7" marks the languages
            // with id "3" or "7", compared case-insensitively, as selected.
            String defaultValue = this.languageManager.getValue("LANGUAGE_DEFAULT");
            String[] selectedLanguages = defaultValue.split(",");
            for (int i = 0; i < this.languages.size(); i++) {
                // An empty default splits into one empty token; this check skips matching entirely
                // in that case.
                if (defaultValue.length() != 0) {
                    for (String id : selectedLanguages) {
                        if (((Languages) this.languages.get(i)).getLanguage_id().equalsIgnoreCase(id)) {
                            ((Languages) this.languages.get(i)).setSelected(true);
                        }
                    }
                }
            }
            this.languageList.setHasFixedSize(true);
            this.languageList.setLayoutManager(this.gridLayoutManager);
            // The adapter is built only after the selected flags are set, so the first drawing
            // already shows the saved choices.
            this.languageAdapter = new LanguageAdapter(this, this.languages, true, this);
            this.languageList.setAdapter(this.languageAdapter);
        }
        // Registered in both branches, so the buttons work even while the list is still loading
        // from the server.
        this.selectButton.setOnClickListener(new LanguageDoneClickListener(this));
        this.backButton.setOnClickListener(new LanguageBackClickListener(this));
    }

    @Override
    public void onLanguageSelected(Languages language) {
    }
}
