package com.renbera.modules.factsfamily.responsiveweb;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.renbera.general.ParcelableUrlList;
import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentResponsiveWebBinding;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the first page of the URL list it is given in its WebView; links open inside it.
 */
public class ResponsiveWebFragment extends BaseFragment<ResponsiveWebViewModel, FragmentResponsiveWebBinding> {

    /** The extra and argument holding the module's ParcelableUrlList. */
    public static final String URL_LIST = "FACTSResponsiveWebURL";

    // The graph injects these; the page is loaded without the FACTS token, which is meant for the
    // FACTS data host only.
    @Inject AuthStateManager authStateManager;
    @Inject SharedPreferences sharedPreferences;

    public static ResponsiveWebFragment newInstance(ParcelableUrlList urls) {
        ResponsiveWebFragment fragment = new ResponsiveWebFragment();
        Bundle args = new Bundle();
        args.putParcelable(URL_LIST, urls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ParcelableUrlList urls = getArguments() == null ? null : getArguments().getParcelable(URL_LIST);
        if (urls != null && !urls.getUrlList().isEmpty()) {
            dataBinding.webView.getSettings().setJavaScriptEnabled(true);
            dataBinding.webView.setWebViewClient(new WebViewClient());
            dataBinding.webView.loadUrl(urls.getUrlList().get(0).getUrlLink());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_responsive_web;
    }

    @NotNull
    @Override
    protected Class<? extends ResponsiveWebViewModel> getViewModelType() {
        return ResponsiveWebViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends ResponsiveWebViewModel> viewModelType) {
    }
}
