/*
 * Shows a paged list of health tips in a RecyclerView, and reloads from page one when the refresh
 * menu item is picked. Once the view exists, onViewCreated sets up the list, builds a
 * HealthTipsPresenter with a HealthTipsCallback and asks for the current page. The callback then
 * hides the progress bar and fills healthTips; for page one it also calls setupAdapter. The
 * callback, HealthTipsScrollListener and HealthTipsItemBinder all use this fragment's
 * package-private fields, so those fields are state shared across the package.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTips;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.HealthTipsPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RegistrationStatusView;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

import app.recycler.adapters.DividerDecoration;
import app.recycler.adapters.HealthTipsAdapter;
import airquality.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentHealthTips extends Fragment {
    /**
     * This is set by newInstance, or from the host in onAttach when the system recreates it.
     */
    private RegistrationStatusView registrationStatusView;
    /**
     * Backing list for the adapter. onCreateView creates it empty, and HealthTipsCallback fills it
     * or appends to it.
     */
    List<HealthTips> healthTips;
    /**
     * Built by setupAdapter only after the first page arrives, so it is null until then.
     */
    HealthTipsAdapter adapter;
    protected HealthTipsPresenter presenter;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    /**
     * HealthTipsCallback reads this value: 1 means replace the list, and any other value means
     * append to it.
     */
    int currentPage = 1;

    public FragmentHealthTips() {
    }

    public static FragmentHealthTips newInstance(RegistrationStatusView statusChangeListener) {
        FragmentHealthTips fragment = new FragmentHealthTips();
        fragment.registrationStatusView = statusChangeListener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment that the system recreates, e.g. on rotation, reports to its new host.
        if (registrationStatusView == null) {
            registrationStatusView = (RegistrationStatusView) context;
        }
    }

    /**
     * Shows the progress bar, then asks the presenter for the given page in the current language.
     * HealthTipsCallback hides the bar again on success or error.
     */
    void loadPage(int pageNumber) {
        progress.setVisibility(View.VISIBLE);
        // Without a network the user only gets a snackbar warning, and the request below is still
        // sent.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            SnackbarHelper.show(getContext(), recyclerView, "Sorry ! but you are not connected to internet", true);
        }
        presenter.loadHealthTips(DashboardFragmentActivity.languageTag, pageNumber);
    }

    private void initPresenter() {
        presenter = new HealthTipsPresenter(new HealthTipsCallback(this));
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), null));
    }

    /**
     * HealthTipsCallback calls this once page one has loaded. The adapter wraps the healthTips
     * list itself, so appending to that list and notifying the adapter is enough for later pages.
     */
    final void setupAdapter() {
        adapter = new HealthTipsAdapter(healthTips, new HealthTipsItemBinder(this));

        HealthTipsScrollListener listener = new HealthTipsScrollListener(this, layoutManager);
        recyclerView.setAdapter(adapter);
        // Clearing first means a refresh, which rebuilds the adapter, does not leave a second
        // scroll listener on the same RecyclerView.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * Only resets the counter; the tips are cleared when the callback sees page 1 arrive.
     */
    private void resetPage() {
        currentPage = 1;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.dashboard, menu);
        // registrationStatusView is set by newInstance or onAttach before this runs.
        registrationStatusView.showSaved(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inf, ViewGroup container, Bundle bundle) {
        View rootView = inf.inflate(R.layout.fragment_recycler_view, container, false);
        // Without this, onCreateOptionsMenu is not called and the refresh item never appears.
        setHasOptionsMenu(true);
        ButterKnife.bind(this, rootView);
        // A fresh empty list each time the view is built, so a recreated view starts with no tips.
        healthTips = new ArrayList<>();
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A refresh goes back to page one, so HealthTipsCallback replaces the list instead of
        // appending to it.
        if (menuItem.getItemId() == R.id.menu_refresh) {
            Toast.makeText(getContext(), "Refreshing..", Toast.LENGTH_SHORT).show();
            resetPage();
            loadPage(currentPage);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Order matters here: loadPage uses both the RecyclerView set up here and the presenter
        // created on the next line.
        setupRecyclerView();
        initPresenter();
        loadPage(currentPage);
    }
}
