/*
 * Static helpers over two stored tables, home essays and dynamic entries. Each table supports
 * lookup by local id, listing and deletion; essays can also be filtered by numeric type and saved
 * from separate fields, and dynamic entries can be filtered by a string id. InitCommunityData
 * seeds the essay table from the bundled asset homeListdata.txt: getAssetsTxt and getString read
 * it as UTF-8 text, the text is parsed as a JSON array, and one row is saved per object. Filtering
 * always loads every row and checks each one in memory.
 */
package com.example.macbook_cy.food.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.macbook_cy.food.TableData.DynamicData;
import com.example.macbook_cy.food.TableData.HomeListTable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SQLiteManager {
    //主页收藏数据
    public static HomeListTable getHomeEssay (int mLocalNumber) {
        return HomeListTable.findById(HomeListTable.class,mLocalNumber);
    }

    public static List <HomeListTable> getHomeEssayListByType ( int type) {
        List <HomeListTable> allList = getHomeEssayListAll();
        List <HomeListTable> list = new ArrayList <>();
        for (int i = 0; allList!=null && i<allList.size(); i++) {
            HomeListTable homeListTable = allList.get(i);
            // The result is a new list, empty rather than null when nothing matches.
            if (homeListTable.getType() == type) {
                list.add(homeListTable);
            }
        }
        return list;
    }

    public static void SaveHomeEssay (String title, String pushTime, String image, String url, String description, String type, boolean isCollect, int localCollectId) {
        // type must be a decimal integer string, or parseInt throws NumberFormatException before
        // anything is saved; note that description goes second in the constructor's argument
        // order.
        HomeListTable table = new HomeListTable(title,description,url,image,null,pushTime,isCollect,Integer.parseInt(type));
        table.save();
    }

    public static List <HomeListTable> getHomeEssayListAll () {
        return HomeListTable.listAll(HomeListTable.class);
    }

    public static void deleteHomeEssay (int localNumber) {
        HomeListTable table = getHomeEssay(localNumber);
        // The row is looked up by id first, so localNumber must name a stored essay.
        table.delete();
    }
    public static void InitCommunityData(  Context context)
    {
        if (context==null)
        {
            return;
        }
        String json = getAssetsTxt(context, "homeListdata");
        // A missing asset or a failed read yields an empty string, which ends seeding here.
        if (TextUtils.isEmpty(json))
        {
            return;
        }

        try {
            JSONArray list = new JSONArray(json);
            if (list==null || list.length()==0)
            {
                return;
            }

            // Each call saves every object again, and nothing checks for rows already stored; a
            // malformed element throws JSONException, and rows saved before it stay in place.
            for (int i=0;i<list.length();i++)
            {
                  JSONObject  object =  list.getJSONObject(i);
                  if (object!=null)
                  {
                      HomeListTable homeListTable = new HomeListTable(object);
                      homeListTable.save();
                  }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }


    //动态收藏数据
    public static DynamicData getDynamic (int mLocalNumber) {
        return DynamicData.findById(DynamicData.class,mLocalNumber);
    }

    public static List <DynamicData> getDynamicListById (String strName) {
        List <DynamicData> allList = getDynamicAll();
        List <DynamicData> list = new ArrayList <>();
        for (int i = 0; allList!=null && i<allList.size(); i++) {
            DynamicData dynamicData = allList.get(i);
            // Matching uses exact string equality, and results keep the reversed order from
            // getDynamicAll.
            if (dynamicData.getStrId().equals(strName)) {
                list.add(dynamicData);
            }
        }
        return list;
    }

    public static List <DynamicData> getDynamicAll () {
        List <DynamicData> allList = DynamicData.listAll(DynamicData.class);
        if (allList!=null && allList.size()>0) {
            // Reverses in place, so rows come back in the opposite order to the one listAll
            // returns.
            Collections.reverse(allList);
        }
        return allList;
    }

    public static void deleteDynamic (int localNumber) {
        DynamicData data = getDynamic(localNumber);
        data.delete();
    }



    private static String getAssetsTxt(Context context,String fileName){
        String text = "";
        try {
            // Open the file.
            InputStream in = context.getAssets().open(fileName + ".txt");
            text =  getString(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // A newline follows every line, the last one included, so the input lines "a" and
                // "b" give "a\nb\n".
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
