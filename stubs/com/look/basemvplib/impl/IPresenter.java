// Replacement for the basemvplib library, which no registry serves: the presenter side of its MVP pair.
package com.look.basemvplib.impl;

public interface IPresenter {
    void attachView(IView view);

    void detachView();
}
