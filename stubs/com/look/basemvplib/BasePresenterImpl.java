// Replacement for the basemvplib library, which no registry serves: keeps the attached view in mView.
package com.look.basemvplib;

import com.look.basemvplib.impl.IPresenter;
import com.look.basemvplib.impl.IView;

public abstract class BasePresenterImpl<V extends IView> implements IPresenter {
    protected V mView;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IView view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
