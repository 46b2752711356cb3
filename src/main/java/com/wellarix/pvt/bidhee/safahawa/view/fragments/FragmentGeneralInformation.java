/*
 * Shows general air-quality information with six clickable colour bars and a refresh menu item.
 * Each bar opens AQIColorChart with its index in the "bar" extra. GeneralInfoPresenter fetches the
 * information for the current language tag once when the view is created and again on each
 * refresh, with the progress bar shown first. Results return through a GeneralInfoCallback built
 * with this fragment.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import airquality.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RegistrationStatusView;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.GeneralInfoPresenter;
import com.wellarix.pvt.bidhee.safahawa.view.activities.AQIColorChart;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

public class FragmentGeneralInformation extends Fragment {

    /**
     * Set by newInstance, or from the host in onAttach. onCreateOptionsMenu needs it.
     */
    private RegistrationStatusView menuToggle;
    private GeneralInfoPresenter presenter;
    @BindView(R.id.general_info_recycler_view)
    LinearLayout generalInfoLayout;
    @BindView(R.id.general_info_progress)
    ProgressBar progressBar;

    public FragmentGeneralInformation() {
    }

    /**
     * The listener is stored in the instance, not in arguments. After the system recreates the
     * fragment, onAttach supplies it instead.
     */
    public static FragmentGeneralInformation newInstance(RegistrationStatusView menuToggle) {
        FragmentGeneralInformation fragment = new FragmentGeneralInformation();
        fragment.menuToggle = menuToggle;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment that the system recreates, e.g. on rotation, reports to its new host.
        if (menuToggle == null) {
            // The cast requires the host activity to implement RegistrationStatusView, or
            // attaching throws ClassCastException.
            menuToggle = (RegistrationStatusView) context;
        }
    }

    @OnClick(R.id.moderate_bar_layout)
    public void onModerateBarClicked() {
        openColorChart(1);
    }

    @OnClick(R.id.good_bar_layout)
    public void onGoodBarClicked() {
        openColorChart(0);
    }

    @OnClick(R.id.usg_bar_layout)
    public void onUsgBarClicked() {
        openColorChart(2);
    }

    @OnClick(R.id.unhealthy_bar_layout)
    public void onUnhealthyBarClicked() {
        openColorChart(3);
    }

    @OnClick(R.id.very_unhealthy_bar_layout)
    public void onVeryUnHealthyBarClicked() {
        openColorChart(4);
    }

    @OnClick(R.id.hazardous_bar_layout)
    public void onHazardousBarClicked() {
        openColorChart(5);
    }

    /**
     * The handlers above map 0 to good, 1 to moderate, 2 to usg, 3 to unhealthy, 4 to very
     * unhealthy and 5 to hazardous. The slide animations replace the default transition.
     */
    private void openColorChart(int bar) {
        Intent intent = new Intent(getContext(), AQIColorChart.class);
        intent.putExtra("bar", bar);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    private void refreshData() {
        // The progress bar is shown before the fetch is requested. The fetch is requested even
        // without a network, and the snackbar only warns the user.
        progressBar.setVisibility(View.VISIBLE);
        if (!AppUtils.isNetworkAvailable(getContext())) {
            SnackbarHelper.show(getContext(), generalInfoLayout, "Sorry ! but you are not connected to internet", true);
        }
        // languageTag is read on each call, so a language change applies to the next refresh.
        presenter.fetchGeneralInfo(DashboardFragmentActivity.languageTag);
    }

    private void initPresenter () {
        // Called from onCreateView after binding, so the presenter exists before onViewCreated
        // triggers the first fetch.
        presenter = new GeneralInfoPresenter(new GeneralInfoCallback(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.dashboard, menu);
        // This screen always passes false to showSaved, whatever the host showed before.
        menuToggle.showSaved(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_general_information, container, false);
        ButterKnife.bind(this, root);
        initPresenter();
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_refresh) {
            refreshData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens here, after the views are bound and the presenter is created.
        refreshData();
    }
}
