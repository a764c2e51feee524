/*
 * Fills a scrolling LinearLayout with feed items inflated from dynamic_item: first the current
 * account's own posts from SQLiteManager, then the default posts from DefaultDynamicManager.
 * onResume calls firstRequest, which empties the layout and rebuilds it, so follow changes made
 * elsewhere appear on return. For default posts the starting state of the follow and unfollow
 * controls comes from the "attention" preference, and their listeners call DefaultDynamicManager
 * to persist the change and swap which control is visible. Tapping the push image opens
 * PushDynamicActivity with a fade.
 */
package com.example.macbook_cy.food.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.macbook_cy.food.DataManager.DefaultDynamicManager;
import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.MApplication;
import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.TableData.DynamicData;
import com.example.macbook_cy.food.activity.PushDynamicActivity;
import com.example.macbook_cy.food.base.MBaseFragment;
import com.example.macbook_cy.food.persenter.HomePresenter;
import com.example.macbook_cy.food.persenter.contract.HomeContract;
import com.example.macbook_cy.food.utils.SQLiteManager;

import java.util.List;

public class DynamicFragment extends MBaseFragment {
    @BindView(R.id.dynamicFragment_scroll_layout)
    LinearLayout m_scrollLayout;
    @BindView(R.id.dynamicFragment_push_image)
    ImageView m_imagePush;

    @Override
    protected HomeContract.Presenter initInjector() {
        return new HomePresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this, view);
        m_imagePush.setOnClickListener(v-> {
                startActivityByAnim(new Intent(getContext(), PushDynamicActivity.class),
                        android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void bindEvent() {
    }

    @Override
    protected void firstRequest() {
        // Emptying first keeps items from piling up, since this runs again on every resume.
        if(m_scrollLayout.getChildCount()>0)
        {
            m_scrollLayout.removeAllViews();
        }
        // 先显示动态
        showMyDynamic();

        // 获取关注的人的id
        SharedPreferences preferences = MApplication.getUserDataPreferences(UserDataManager.getInstance().getAccount());
        // Follow state is read straight from the preference rather than the manager's list;
        // addAttention and cancelAttention update both.
        String strAttention = preferences.getString("attention", "");
        String[]strAttentionId = null;
        if(strAttention.length()>0)
        {
            strAttentionId = strAttention.split(",");
        }
        // 显示默认动态
        List<DynamicData> listData = DefaultDynamicManager.getInstance().getListDeDynamicData();
        for(int i = 0; i<listData.size(); ++i)
        {
            DynamicData dynamicData = listData.get(i);
           LinearLayout item = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.dynamic_item, null);
           String strId = dynamicData.getStrId();
           // 判断是否关注
            final TextView m_textCancelAttention = item.findViewById(R.id.dynamicItem_cannel_attention_btn);
            final Button m_btnAttention = item.findViewById(R.id.dynamicItem_attention_btn);
            boolean bAttention = false;
            // A post counts as followed only when its id equals a stored id exactly, e.g. stored
            // "201911_xx" marks just the first default post.
            if(strAttentionId!=null&&strAttentionId.length>0)
            {
                for(int j = 0; j<strAttentionId.length; ++j)
                {
                    if(strId.equals(strAttentionId[j]))
                    {
                        bAttention=true;
                        break;
                    }
                }
            }
            // getInstance() is called at click time, so the change goes to the instance for
            // whichever account is current then.
            m_textCancelAttention.setOnClickListener(v-> {
                DefaultDynamicManager.getInstance().cancelAttention(dynamicData.getStrId());
                m_textCancelAttention.setVisibility(View.GONE);
                m_btnAttention.setVisibility(View.VISIBLE);
            });
            m_btnAttention.setOnClickListener(v->{
                // The post id is compared with the account string itself to refuse following
                // oneself.
                if(dynamicData.getStrId().equals(UserDataManager.getInstance().getAccount()))
                {
                    toast("不能关注自己");
                }
                else{
                    DefaultDynamicManager.getInstance().addAttention(dynamicData.getStrId());
                    m_btnAttention.setVisibility(View.GONE);
                    m_textCancelAttention.setVisibility(View.VISIBLE);
                }
            });
            // Exactly one of the two controls is shown, chosen by bAttention; the listeners above
            // keep that by swapping them.
            m_textCancelAttention.setVisibility(bAttention?View.VISIBLE:View.GONE);
            m_btnAttention.setVisibility(bAttention?View.GONE:View.VISIBLE);
           // 加载头像
            ImageView m_imageHead = item.findViewById(R.id.dynamicItem_head_image);
            m_imageHead.setImageResource(dynamicData.getHeadImage(0));
            // 加载图片
            ImageView m_imagePush = item.findViewById(R.id.dynamicItem_pushImage_image);
            // The image is looked up by the loop index, which lines up with the default list
            // because both hold MAX_COUNT entries in the same order.
            m_imagePush.setImageResource(DefaultDynamicManager.getInstance().getPushImage(i));
           // 加载推送时间
            TextView m_textPushTime = item.findViewById(R.id.dynamicItem_pushTime_text);
            m_textPushTime.setText(dynamicData.getPushTime());
            //加载内容
            TextView m_textContent = item.findViewById(R.id.dynamicItem_content_text);
            m_textContent.setText(dynamicData.getContent());
            // 作者名字
            TextView m_textAuthorName = item.findViewById(R.id.dynamicItem_userName_text);
            m_textAuthorName.setText(dynamicData.getAuthorName());
            // 添加到界面
            m_scrollLayout.addView(item);
        }
    }

    /**
     * Adds nothing when the query returns null or an empty list; the follow/unfollow controls keep
     * their inflated visibility here.
     */
    private void showMyDynamic(){
        List<DynamicData> list = SQLiteManager.getDynamicListById(UserDataManager.getInstance().getAccount());
        if(list==null||list.size()<=0)
        {
            return;
        }
        else{
            for(int i = 0; i<list.size(); ++i)
            {
                DynamicData dynamicData = list.get(i);
                LinearLayout item = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.dynamic_item, null);
                ImageView m_imagePush = item.findViewById(R.id.dynamicItem_pushImage_image);
                String strPath = dynamicData.getImage();
                // An empty path skips decoding and leaves the layout's own image.
                if(strPath.length() > 0) {
                    m_imagePush.setImageBitmap(BitmapFactory.decodeFile(strPath));
                }
                // 设置头像
                item.findViewById(R.id.dynamicItem_head_image).setBackgroundResource(R.drawable.dynamic_item_head);
                // 加载推送时间
                TextView m_textPushTime = item.findViewById(R.id.dynamicItem_pushTime_text);
                m_textPushTime.setText(dynamicData.getPushTime());
                //加载内容
                TextView m_textContent = item.findViewById(R.id.dynamicItem_content_text);
                m_textContent.setText(dynamicData.getContent());
                // 作者名字
                TextView m_textAuthorName = item.findViewById(R.id.dynamicItem_userName_text);
                m_textAuthorName.setText(dynamicData.getAuthorName());
                // 关注按钮
                item.findViewById(R.id.dynamicItem_attention_btn).setOnClickListener(v->toast("不能关注自己"));
                // 添加到界面
                m_scrollLayout.addView(item);
            }
        }
    }
    @Override
    public int createLayoutId() {
        return R.layout.dynamic_fragment;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Rebuilds the list on every return to the fragment, e.g. after PushDynamicActivity
        // closes.
        firstRequest();
    }
}
