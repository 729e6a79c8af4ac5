/*
 * Shows a content page in a WebView for the type given through setType, and sets the toolbar title
 * from that type. The presenter is injected in onCreateView, views are bound and the presenter
 * attached there, and it is detached again in onDestroyView. setType has to be called before setUp
 * runs, because setUp reads the type for both the title and the page request. The stored language
 * is applied again on each resume.
 */
package com.telmebex.emilkprosupport.ui.cms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import javax.inject.Inject;

public class CmsFragment extends BaseFragment implements CmsView {

    // =================<c><Variable Declarations></c>===================== //

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Typed as the interface but filled by setPresenter with a CmsPresenterImpl during
     * component.inject.
     */
    CmsPresenter<CmsView> presenter;

    /**
     * Type of the content which needs to show
     */
    private String type;

    // =================<c><Method Declarations></c>===================== //

    public void setType(String type) {
        // Only stores the value; nothing is reloaded, so a type set after setUp has no effect on
        // the page already shown.
        this.type = type;
    }

    /**
     * Dagger presenter injector
     * @param presenter
     */
    @Inject
    public void setPresenter(CmsPresenterImpl<CmsView> presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a fragment with no type set, so the caller should follow with setType.
     */
    public static CmsFragment getInstance() {
        return new CmsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cms, container, false);
        // =================<c><set up activity components>====================//
        ActivityComponent component = getActivityComponent();
        // Injection comes first so the presenter is non-null before onAttach. Binding comes before
        // setUp so webView is set. With no component, none of these three steps happen.
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base teardown so it stops holding this view.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Calling back when fragment get created
     * @param view
     */
    @Override
    protected void setUp(View view) {
        // =================<c><set up title based on the content type </c>=====================//
        ((MainActivity) getActivity()).updateToolbarTitle(type == null
                ? "CMS Page"
                : type.replace("_", " "));
        // The type is appended to the query unencoded, and the WebView fetches the page itself,
        // with no presenter involved.
        webView.loadUrl("http://support.example:86/general/default/help-manual?type=" + type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language each time the fragment comes back to the front.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }
}
