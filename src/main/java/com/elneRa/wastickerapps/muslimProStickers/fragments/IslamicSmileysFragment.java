/*
 * Shows the Islamic sticker categories as a vertical list. Attaching may show an interstitial ad
 * unless the user is subscribed. Creating the view shows a progress bar, loads the categories off
 * the main thread through GetData and GetStickersData, then hides the bar and sets the list
 * adapter. initViews sets every field that GetData later reads, so it must finish before the task
 * starts.
 */
package com.elneRa.wastickerapps.muslimProStickers.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneRa.wastickerapps.muslimProStickers.R;
import com.elneRa.wastickerapps.muslimProStickers.adapter.CategoriesAdapter;
import com.elneRa.wastickerapps.muslimProStickers.models.SmileysCategoryItem;
import com.elneRa.wastickerapps.muslimProStickers.utils.AdsManagement_I_St_App;
import com.elneRa.wastickerapps.muslimProStickers.utils.AppGlobals;
import com.elneRa.wastickerapps.muslimProStickers.utils.GetStickersData;

import java.util.List;

public class IslamicSmileysFragment extends Fragment {
    private Context mContext;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private GetStickersData getStickersData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every attach advances the shared counter in showConInterstitial_I_St_App, but with a
        // divisor of 2 only every second call tries to show an ad.
        if (!AppGlobals.isSubscribed)
            new AdsManagement_I_St_App().showConInterstitial_I_St_App(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_islamic, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        getStickersData = new GetStickersData();
        // The activity context is captured here because both the background load and the adapter
        // read it later.
        mContext = getActivity();
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // The task starts only after recyclerView and progressBar are found, because onPostExecute
        // uses both of them.
        new GetData().execute();
    }

    /**
     * A non-static inner class, so it reads the fragment's fields directly.
     */
    public class GetData extends AsyncTask<Void, Void, List<SmileysCategoryItem>> {

        @Override
        protected List<SmileysCategoryItem> doInBackground(Void... voids) {
            // Runs off the UI thread because it opens and decodes every asset file in twelve
            // folders.
            return getStickersData.getIslamicSticker(mContext);
        }

        @Override
        protected void onPostExecute(List<SmileysCategoryItem> categories) {
            CategoriesAdapter adapter = new CategoriesAdapter(categories, mContext);
            // The bar is hidden only once the list is ready, so it stays visible for the whole
            // load.
            progressBar.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }
    }
}
