package com.hs.stsh.android.home;

import static org.junit.Assert.assertEquals;

import app.jump.SearchHistory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history the default page shows keeps the newest 50 searches, newest first, no repeats. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    @Test
    public void historyKeepsTheNewestFifty() {
        for (int i = 1; i <= 51; i++) SearchHistory.INSTANCE.addSearchText("search_history", "k" + i);
        SearchHistory.INSTANCE.addSearchText("search_history", "k10");
        String[] history = SearchHistory.INSTANCE.getSearchHistory("search_history");
        assertEquals(50, history.length);
        assertEquals("k10", history[0]);
        assertEquals("k51", history[1]);
        assertEquals("k2", history[49]);   // k1 fell out; k10 moved up, not repeated
    }
}
