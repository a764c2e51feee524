/*
 * Pairs the home screen's view, which receives essay lists and a refresh flag, with the presenter
 * that requests essays by numeric type.
 */
package com.example.macbook_cy.food.persenter.contract;

import com.example.macbook_cy.food.bean.HomeEssayBean;
import com.look.basemvplib.impl.IPresenter;
import com.look.basemvplib.impl.IView;

import java.util.List;

public class HomeContract {
    public interface View extends IView {

        void refresh(List<HomeEssayBean> alEssay);

        void setRefreshType(boolean refresh);
    }
    public interface Presenter extends IPresenter {


        //按类型请求数据
        void requestChosenData(int type);
    }
}
