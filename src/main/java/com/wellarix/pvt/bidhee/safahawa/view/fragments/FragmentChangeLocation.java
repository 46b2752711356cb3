/*
 * Lists the known locations with their air-quality data and lets the user pick another one. In
 * onViewCreated the AQIData list is reordered so that the location saved in AppPreferences comes
 * first, and that entry is reported to the selection listener. The list then feeds a
 * LocationAdapter in a RecyclerView that has a touch listener for picks. The listeners and the
 * menu flag are static, so newInstance must run before the fragment builds its menu or view, and
 * its latest call applies to every instance.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.adapters.DividerDecoration;
import app.recycler.adapters.LocationAdapter;
import airquality.util.AppUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDataLoader;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.presenter.RecyclerItemClickListener;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiItemView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RegistrationStatusView;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DetailActivity;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentChangeLocation extends Fragment {

    @BindString(R.string.choose_different_location)
    String chooseDiffLocationEng;
    @BindString(R.string.choose_different_location_np)
    String chooseDiffLocationNp;
    AqiDisplay presenter;
    @BindView(R.id.select_location)
    TextView selectLocationTv;
    static AqiItemView selectionListener;
    @BindView(R.id.change_location_recycler_view)
    RecyclerView recyclerView;
    private static RegistrationStatusView menuToggle;
    List<AQIData> locations = new ArrayList<>();
    Boolean hasSavedLocation = false;
    AppPreferences locationPrefs;
    private static boolean showLocationMenu;

    public static FragmentChangeLocation newInstance(boolean showLocationMenu, AqiItemView selectionListener, RegistrationStatusView menuToggle) {
        FragmentChangeLocation.showLocationMenu = showLocationMenu;
        FragmentChangeLocation.selectionListener = selectionListener;
        FragmentChangeLocation.menuToggle = menuToggle;
        return new FragmentChangeLocation();
    }

    /**
     * Starts DetailActivity and swaps the default transition for the left-to-right slide
     * animations. getActivity is dereferenced, so this must run while the fragment is attached.
     */
    final void openDetailActivity() {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    private void updateSelectLocationText() {
        // languageCode 1 selects the English string, and every other value selects
        // chooseDiffLocationNp.
        String text = DashboardFragmentActivity.languageCode == 1 ? chooseDiffLocationEng : chooseDiffLocationNp;
        selectLocationTv.setText(text);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.dashboard, menu);
        // Uses the flag from the latest newInstance call. menuToggle is set only there.
        menuToggle.showSaved(showLocationMenu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_location, container, false);
        setHasOptionsMenu(true);
        // Binding must come before updateSelectLocationText, which writes to selectLocationTv and
        // reads the bound strings.
        ButterKnife.bind(this, root);
        // Created here because onViewCreated, which runs after onCreateView returns, reads the
        // saved location name from it.
        locationPrefs = new AppPreferences(getActivity());
        updateSelectLocationText();
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_refresh) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                Intent intent = new Intent(getContext(), DataDownloaderService.class);
                // The service starts only when a network is available. Offline, the user sees just
                // the error snackbar, anchored on the list.
                getContext().startService(intent);
                SnackbarHelper.show(getContext(), recyclerView, "Fetching latest data please wait...", false);
            } else {
                SnackbarHelper.show(getContext(), recyclerView, "Sorry ! but you are not connected to internet", true);
            }
        }
        // The super result is returned, so the refresh item is not reported as handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new AqiDisplay(getContext());
        // The loader's callback replaces locations with the data it receives. The reordering below
        // works on whatever locations holds when that code runs.
        new AqiDataLoader(aqiDataFromDatabase -> locations =  aqiDataFromDatabase);
        String locationName = locationPrefs.getLocationName();
        // An empty or null saved name leaves the list in its loaded order, since TextUtils.isEmpty
        // covers both.
        if (!TextUtils.isEmpty(locationName)) {
            hasSavedLocation = true;
            // A copy is taken because locations is replaced by a new list below and rebuilt from
            // that copy.
            List<AQIData> data = new ArrayList<>();
            for (AQIData aqiData : locations) {
                data.add(aqiData);
            }
            locations = new ArrayList<>();
            List<AQIData> otherData = new ArrayList<>();
            // The saved location goes first, the others follow in their order
            for (AQIData aqiData : data) {
                if (locationName.equals(aqiData.getLocationName())) {
                    locations.add(aqiData);
                    // Every entry matching the saved name is moved to the front and reported, so
                    // duplicate entries for that name each reach showAqiItem in list order.
                    selectionListener.showAqiItem(aqiData);
                } else {
                    otherData.add(aqiData);
                }
            }
            // For example, saved name B with loaded A, B, C gives B, A, C. With no match the order
            // is unchanged and showAqiItem is never called.
            locations.addAll(otherData);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), null));
        // The adapter receives the reordered list, so a saved location appears as the first row.
        recyclerView.setAdapter(new LocationAdapter(locations, presenter));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new LocationSelectionListener(this)));

    }
}
