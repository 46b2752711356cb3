/*
 * Shows a paged list of news articles in a RecyclerView, and reloads from page one when the
 * refresh menu item is picked. Once the view exists, onViewCreated sets up the list, builds a
 * NewsListPresenter with a NewsLoadCallback and asks for the current page. The callback updates
 * articles and the adapter. NewsScrollListener and NewsItemClickHandler also use this fragment's
 * package-private fields. The ButterKnife bindings are kept in unbinder and released in
 * onDestroyView.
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
import butterknife.Unbinder;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.news.ArticleItem;
import com.wellarix.pvt.bidhee.safahawa.presenter.impl.NewsListPresenter;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RegistrationStatusView;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.SnackbarHelper;

import app.recycler.adapters.ArticleAdapter;
import app.recycler.adapters.DividerDecoration;
import airquality.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentNews extends Fragment {
    /**
     * This is set by newInstance, or from the host in onAttach when the system recreates it.
     */
    private RegistrationStatusView registrationStatusView;
    /**
     * Backing list for ArticleAdapter. onCreateView creates it empty, and the load callback fills
     * it.
     */
    List<ArticleItem> articles;
    /**
     * Built by setupAdapter, so it is null until setupAdapter has run.
     */
    ArticleAdapter adapter;
    private NewsListPresenter presenter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Page to request. resetPage puts it back to 1, and the refresh action and onViewCreated load
     * it.
     */
    int currentPage = 1;
    /**
     * Returned by ButterKnife.bind in onCreateView. It is needed to null the bound views when the
     * view is destroyed.
     */
    private Unbinder unbinder;

    public FragmentNews() {
    }

    public static FragmentNews newInstance(RegistrationStatusView statusChangeListener) {
        FragmentNews fragment = new FragmentNews();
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
     */
    void loadPage(int pageNumber) {
        progress.setVisibility(View.VISIBLE);
        // Without a network the user only gets a snackbar warning, and the request below is still
        // sent.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            SnackbarHelper.show(getContext(), recyclerView, "Sorry ! but you are not connected to internet", true);
        }

        presenter.loadNews(DashboardFragmentActivity.languageTag, pageNumber);
    }

    private void initPresenter() {
        presenter = new NewsListPresenter(new NewsLoadCallback(this));
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), null));
    }

    /**
     * Wraps the articles list itself, so later changes to that list can be shown by notifying the
     * adapter. Clearing scroll listeners first stops a rebuilt adapter from leaving a second
     * NewsScrollListener on the RecyclerView.
     */
    final void setupAdapter() {
        adapter = new ArticleAdapter(articles, new NewsItemClickHandler(this));

        NewsScrollListener listener = new NewsScrollListener(this, layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(listener);
    }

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
        setHasOptionsMenu(true);
        // Fills recyclerView and progress from the inflated view. The handle is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // A fresh empty list for each new view.
        articles = new ArrayList<>();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, recyclerView and progress are null, so nothing may touch them once the view
        // is destroyed.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A refresh goes back to page one before loading.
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
