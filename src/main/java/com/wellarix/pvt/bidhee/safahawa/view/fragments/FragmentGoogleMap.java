package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDataLoader;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RegistrationStatusView;

import java.util.List;

/**
 * Shows every station on a map, one marker per station coloured by its AQI. A marker's info window
 * opens that station's detail.
 */
public class FragmentGoogleMap extends Fragment {

    /**
     * Set by newInstance, or from the host in onAttach. onCreateOptionsMenu needs it.
     */
    private RegistrationStatusView menuToggle;
    List<AQIData> aqiList;
    AqiDisplay markerColors;

    public FragmentGoogleMap() {
    }

    public static FragmentGoogleMap newInstance(RegistrationStatusView menuToggle) {
        FragmentGoogleMap fragment = new FragmentGoogleMap();
        fragment.menuToggle = menuToggle;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment that the system recreates, e.g. on rotation, reports to its new host.
        if (menuToggle == null) {
            menuToggle = (RegistrationStatusView) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menuToggle.showSaved(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_google_map, container, false);
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markerColors = new AqiDisplay(getContext());
        // The loader delivers the stations before it returns, so aqiList is set before the map asks.
        new AqiDataLoader(new AqiListCallback(this));
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new GoogleMapReadyCallback(this));
    }
}
