/*
 * Presents the home essay list: on request it reads stored essay rows of one type, copies each
 * row's title, push time, image and url into a view bean, and passes the whole list to the
 * attached view's refresh.
 */
package com.example.macbook_cy.food.persenter;

import com.example.macbook_cy.food.TableData.HomeListTable;
import com.example.macbook_cy.food.bean.HomeEssayBean;
import com.example.macbook_cy.food.persenter.contract.HomeContract;
import com.example.macbook_cy.food.utils.SQLiteManager;
import com.hwangjr.rxbus.RxBus;
import com.look.basemvplib.BasePresenterImpl;

import java.util.LinkedList;
import java.util.List;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter{

    /**
     * One list instance is kept across requests and passed to the view each time, so a later
     * request empties and refills the list the view already holds.
     */
    List<HomeEssayBean> mHomeEssayList;

    @Override
    public void detachView() {
        RxBus.get().unregister(this);
    }

    @Override
    public void requestChosenData(int type) {
          if ( mHomeEssayList ==null)
          {
              mHomeEssayList = new LinkedList<>();
          }else
          {
              mHomeEssayList.clear();
          }

         List<HomeListTable>  list = SQLiteManager.getHomeEssayListByType(type);

         // A null result from the query gives the view an empty list.
         for (int i=0;list!=null  &&  i<list.size();i++)
         {
             HomeListTable homeListTable = list.get(i);
             HomeEssayBean homeEssayBean = new HomeEssayBean();

             homeEssayBean.setTitle(homeListTable.getTitle());
             homeEssayBean.setPushTime(homeListTable.getPushTime());
             homeEssayBean.setImage(homeListTable.getImage());
             homeEssayBean.setUrl(homeListTable.getUrl());
             mHomeEssayList.add(homeEssayBean);
         }

         mView.refresh(mHomeEssayList);


    }
}
