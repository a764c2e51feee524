/*
 * Robolectric tests of the home tab and of SQLiteManager's home rows. The first serves a picture
 * from a local HTTP server after a delay and adds a row that points at it. It then checks that the
 * list shows three rows and fetches the picture, that the article screen opens with the right
 * extras, that a reused row never shows a stale or late picture, and that another category reloads
 * the list. The second saves a row, lists it by type, finds it by id and deletes it.
 */
package com.example.macbook_cy.food;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.macbook_cy.food.TableData.HomeListTable;
import com.example.macbook_cy.food.activity.MainActivity;
import com.example.macbook_cy.food.activity.PetsZiXunActivity;
import com.example.macbook_cy.food.utils.SQLiteManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The picture is fetched on another thread and set through the main looper. */
    private static void awaitPicture(ImageView picture) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds in all, draining the main looper each
        // time so that the posted setImageBitmap runs.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void homeListsCategoriesFetchesPicturesAndOpensArticle() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/dynamic_head1.png"));
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            try {
                // The 300 ms delay makes the download slower than a rebind, which the reuse check
                // below depends on.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            // Type 0 adds a third row to the category the home tab shows first, after its two
            // seeded rows.
            SQLiteManager.SaveHomeEssay("新版本上线", "2019-07-01", host + "/a.png", host + "/page.html", "简介", "0", false, 0);

            MainActivity main = AppSteps.login("10001", "小明");
            RecyclerView list = main.findViewById(R.id.local_book_rv_content);
            assertEquals(3, list.getAdapter().getItemCount());
            TextView title = list.getChildAt(2).findViewById(R.id.homeListItem_title_text);
            assertEquals("新版本上线", title.getText().toString());
            // Row 2 is the new row; row 0, a seeded row, is expected to have no picture.
            awaitPicture(list.getChildAt(2).findViewById(R.id.homeListItem_image_image));
            assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.homeListItem_image_image)).getDrawable());

            // Clicking the row starts the article screen with the row's url as its content extra.
            list.getChildAt(2).findViewById(R.id.homeListItem_layout).performClick();
            Intent article = shadowOf(main).getNextStartedActivity();
            assertEquals(PetsZiXunActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(host + "/page.html", article.getStringExtra("content"));
            PetsZiXunActivity page = AppSteps.open(PetsZiXunActivity.class, article);
            assertEquals(host + "/page.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.pets_web)).getLastLoadedUrl());
            awaitPicture(page.findViewById(R.id.pets_image));

            // A reused row shows neither its old picture nor one that arrives late for the row before.
            RecyclerView.Adapter adapter = list.getAdapter();
            // A holder made outside the list is bound to different positions by hand, as recycling
            // would do.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            ImageView picture = holder.itemView.findViewById(R.id.homeListItem_image_image);
            adapter.bindViewHolder(holder, 2);
            // Rebinding to row 0 before the delayed download returns, then waiting well past the
            // delay, shows that the late picture is dropped.
            adapter.bindViewHolder(holder, 0);
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
            assertNull(picture.getDrawable());
            adapter.bindViewHolder(holder, 2);
            awaitPicture(picture);
            // Once the picture has arrived, rebinding to row 0 clears it at once.
            adapter.bindViewHolder(holder, 0);
            assertNull(picture.getDrawable());

            // Another category's layout loads that category's two rows, the first with a seeded
            // title.
            main.findViewById(R.id.homeFragment_lushi_layout).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("炉石传说资讯1", ((TextView) list.getChildAt(0).findViewById(R.id.homeListItem_title_text)).getText().toString());
        } finally {
            // Stopped even when an assertion fails, so the server does not outlive the test.
            server.stop(0);
        }
    }

    @Test
    public void sqliteManagerSavesFindsListsByTypeAndDeletesHomeRows() {
        // Arguments are title, time, image, url, brief text and type as a string; the last two
        // arguments are not checked here.
        SQLiteManager.SaveHomeEssay("攻略", "2019-07-02", "http://127.0.0.1/i.png", "http://127.0.0.1/p.html", "新手攻略", "2", true, 9);
        List<HomeListTable> rows = SQLiteManager.getHomeEssayListByType(2);
        assertEquals(3, rows.size());
        // The new row comes after the two seeded rows of type 2.
        HomeListTable saved = rows.get(2);
        assertEquals("攻略", saved.getTitle());
        assertEquals("新手攻略", saved.getBriefContent());
        assertEquals("http://127.0.0.1/p.html", saved.getUrl());
        assertEquals("http://127.0.0.1/i.png", saved.getImage());
        assertEquals("2019-07-02", saved.getPushTime());
        assertEquals(2, saved.getType());

        // The id generated on save is what getHomeEssay and deleteHomeEssay take.
        int id = saved.getId().intValue();
        assertEquals("攻略", SQLiteManager.getHomeEssay(id).getTitle());
        SQLiteManager.deleteHomeEssay(id);
        // A deleted id reads back as null rather than throwing.
        assertNull(SQLiteManager.getHomeEssay(id));
        assertEquals(2, SQLiteManager.getHomeEssayListByType(2).size());
        // A type with no rows gives an empty list.
        assertEquals(0, SQLiteManager.getHomeEssayListByType(5).size());
    }
}
