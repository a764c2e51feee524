/*
 * Base for fragments paired with a presenter from the basemvplib interfaces. onCreateView inflates
 * the layout, gets the presenter from initInjector and attaches this view to it, then calls the
 * three hooks; onDestroy detaches it. Subclasses supply the layout id and the presenter, may
 * return null for no presenter, and override only the hooks they need.
 */
package com.example.macbook_cy.food.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.look.basemvplib.impl.IPresenter;
import com.look.basemvplib.impl.IView;

/**
 * Fragment base: inflates createLayoutId() into view, attaches the injected presenter, then runs
 * bindView, bindEvent and firstRequest in that order.
 */
public abstract class MBaseFragment<T extends IPresenter> extends Fragment implements IView {
    protected View view;
    protected T mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False attaches nothing: the container only supplies layout params, and the fragment
        // manager adds the returned view itself.
        view = inflater.inflate(createLayoutId(), container, false);
        mPresenter = initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The hooks run after view and presenter are set, so they may use both; firstRequest comes
        // last so that requests see bound views and listeners.
        bindView();
        bindEvent();
        firstRequest();
        return view;
    }

    protected abstract T initInjector();

    public abstract int createLayoutId();

    protected void bindView() {
    }

    protected void bindEvent() {
    }

    protected void firstRequest() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected void startActivityByAnim(Intent intent, int enterAnim, int exitAnim) {
        startActivity(intent);
        // Called right after startActivity so the animations apply to that transition;
        // getActivity() must not be null, so the fragment has to be attached.
        getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    protected void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
