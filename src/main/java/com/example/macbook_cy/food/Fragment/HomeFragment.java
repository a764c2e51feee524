/*
 * Shows HomeEssayBean items in a RecyclerView and lets four layouts choose which category the
 * presenter loads. m_nLayerType holds that category, 0 to 3, and is sent to requestChosenData on
 * the first request, on swipe-to-refresh and when a different category is clicked. refresh and
 * setRefreshType are the view callbacks that put a list into the adapter and set the refresh
 * spinner.
 */
package com.example.macbook_cy.food.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.base.MBaseFragment;
import com.example.macbook_cy.food.bean.HomeEssayBean;
import com.example.macbook_cy.food.persenter.HomePresenter;
import com.example.macbook_cy.food.persenter.contract.HomeContract;
import com.example.macbook_cy.food.view.adapter.HomeListAdapter;

import java.util.List;

public class HomeFragment extends MBaseFragment<HomeContract.Presenter> implements HomeContract.View, View.OnClickListener {

    private Unbinder unbinder;
    @BindView(R.id.local_book_rv_content)
    RecyclerView rvBookshelf;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.homeFragment_data2_layout)
    LinearLayout m_layoutData2;
    @BindView(R.id.homeFragment_lol_layout)
    LinearLayout m_layoutLol;
    @BindView(R.id.homeFragment_lushi_layout)
    LinearLayout m_layoutLuShi;
    @BindView(R.id.homeFragment_fenbao_layout)
    LinearLayout m_layoutFenbao;
    /**
     * Starts at 0, the lol layout's category, so the first load matches that choice.
     */
    private int m_nLayerType = 0;
    private HomeListAdapter homeAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected HomeContract.Presenter initInjector() {
        return new HomePresenter();
    }


    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this, view);
        m_layoutData2.setOnClickListener(this);
        m_layoutLol.setOnClickListener(this);
        m_layoutLuShi.setOnClickListener(this);
        m_layoutFenbao.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void bindEvent() {
        // Views are already bound in bindView; this second bind is the one whose Unbinder is
        // stored.
        unbinder = ButterKnife.bind(this, view);
        rvBookshelf.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdapter = new HomeListAdapter(getActivity());
        rvBookshelf.setAdapter(homeAdapter);
        refreshLayout.setOnRefreshListener(()->{
            // The spinner is cleared at once, then the current category is requested again.
            refreshLayout.setRefreshing(false);
            firstRequest();
        });
    }

    @Override
    public int createLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void refresh(List<HomeEssayBean> bookshelfList) {
        // homeAdapter is created in bindEvent, so this must not run before it.
        homeAdapter.setDatas(bookshelfList);
    }

    @Override
    public void setRefreshType(boolean isRefresh) {
        refreshLayout.setRefreshing(isRefresh);
    }

    @Override
    protected void firstRequest() {
        super.firstRequest();
        mPresenter.requestChosenData(m_nLayerType);
    }

    /**
     * Requests only on a real change: with 0 selected, clicking lol sets 0 again and sends
     * nothing.
     */
    void setLayerType(int layerType) {
        if(layerType != m_nLayerType) {
            m_nLayerType = layerType;
            mPresenter.requestChosenData(m_nLayerType);
        }
    }
    @Override
    public void onClick(View v) {
        // Clicks from views other than the four registered in bindView fall to default and are
        // ignored.
        switch (v.getId())
        {
            case R.id.homeFragment_data2_layout:
                setLayerType(1);
                break;
            case R.id.homeFragment_fenbao_layout:
                setLayerType(3);
                break;
            case R.id.homeFragment_lol_layout:
                setLayerType(0);
                break;
            case R.id.homeFragment_lushi_layout:
                setLayerType(2);
                break;
            default:
                break;
        }

    }
}
