/*
 * Shows one web page per fragment view. Once the view exists, initWebView looks through the view
 * tree for the first QuanWebView, attaches the app's JS bridge with this fragment as the container
 * that can close the page, and loads the address found in the arguments. Resume, pause and view
 * destruction are then forwarded to that same web view, so it is used only between onViewCreated
 * and onDestroyView.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.StringDecryptor;
import unnamed.WebViewContainer;

/**
 * A fragment that shows a web page in the {@link QuanWebView} of its layout; the page address comes in the
 * fragment's arguments, under the key the main service's route puts it.
 */
public abstract class CommonWebViewFragment extends LayoutBaseFragment implements WebViewContainer {

    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search runs after the base class's onViewCreated, on the view this fragment
        // returned.
        initWebView(view);
    }

    public void initWebView(@NonNull View view) {
        mQuanWebView = findQuanWebView(view);
        // A layout without a QuanWebView stops here; mQuanWebView stays null, and the resume,
        // pause and destroy overrides then skip the web view.
        if (mQuanWebView == null) {
            return;
        }
        // The bridge is attached before any URL is loaded, so the interface is already in place
        // when the page starts.
        mQuanWebView.attachJsBridge(this);
        Bundle arguments = getArguments();
        // A missing arguments bundle or a missing entry gives a null address; the key is the
        // string StringDecryptor returns.
        String url = arguments == null ? null : arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A null or empty address leaves the web view blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            mQuanWebView.loadUrl(url);
        }
    }

    /**
     * Depth-first search in child order, and the view itself counts. A QuanWebView used as the
     * root comes back at once, and a QuanWebView nested inside another one is never reached
     * because the outer one is returned first.
     */
    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The JS interface and the web view are torn down before the base class destroys the view.
        if (mQuanWebView != null) {
            mQuanWebView.onWebDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void close() {
        // Closing the page finishes the whole hosting activity, not just this fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().finish();
    }
}
