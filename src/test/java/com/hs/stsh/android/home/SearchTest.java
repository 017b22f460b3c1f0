package com.hs.stsh.android.home;

import static com.hs.stsh.android.dev.Screens.withText;
import static com.hs.stsh.android.dev.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.home.binding2.SearchBinding;
import app.jump.SearchHistory;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.home.ui.search.SearchAllActivity;
import com.hs.stsh.android.home.ui.search.SearchResultFragment;
import com.velvoria.android.common.bean.ShopListBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search page searches shops by the typed keyword (IME search), again in place on the result
 * page, shows the empty text for no hit; clearing goes back to the default page, whose history lists the
 * searches newest first without repeats, and a history tag searches again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchAllActivity search;

    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void keywordResultsEmptyTextClearHistoryAndTagSearch() {
        search = (SearchAllActivity) Screens.route("/home/search");
        EditText input = search.getBinding().searchInput;
        assertTrue(input.hasFocus());

        searchFor("火锅");
        assertTrue(Screens.waitFor(() -> results().equals(List.of("蜀香园火锅(湖滨店)")), 5000));
        searchFor("KTV");
        assertTrue(Screens.waitFor(() -> results().equals(List.of("麦霸量贩KTV")), 5000));
        searchFor("火锅");
        assertTrue(Screens.waitFor(() -> results().equals(List.of("蜀香园火锅(湖滨店)")), 5000));
        searchFor("不存在的店");
        assertTrue(Screens.waitFor(() -> withText(search.getWindow().getDecorView(), "没有店铺") != null, 5000));

        tap(((SearchBinding) search.getBinding()).mboundView3);   // the clear button
        assertTrue(Screens.waitFor(() -> input.getText().length() == 0 && onPage(R.id.navDefaultFrament), 3000));
        assertArrayEquals(new String[] {"不存在的店", "火锅", "KTV"}, SearchHistory.INSTANCE.getSearchHistory("search_history"));

        assertTrue(Screens.waitFor(() -> withText(search.getWindow().getDecorView(), "KTV") != null, 3000));
        tap(withText(search.getWindow().getDecorView(), "KTV"));
        assertTrue(Screens.waitFor(() -> onPage(R.id.navResultFrament) && results().equals(List.of("麦霸量贩KTV")), 5000));
        assertEquals("KTV", input.getText().toString());
    }

    private void searchFor(String keyword) {
        EditText input = search.getBinding().searchInput;
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> onPage(R.id.navResultFrament), 3000);
    }

    private boolean onPage(int id) {
        return search.navController.getCurrentDestination() != null && search.navController.getCurrentDestination().getId() == id;
    }

    private List<String> results() {
        List<String> out = new ArrayList<>();
        SearchResultFragment page = search.findSearchResultFragment();
        if (page != null && page.getViewModel() != null) {
            for (Object item : page.getViewModel().getItems()) {
                if (item instanceof ShopListBean) out.add(((ShopListBean) item).getTitle());
            }
        }
        return out;
    }
}
