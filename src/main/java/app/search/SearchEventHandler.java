/*
 * Handles search page actions passed in as a string, after the parent LoginEventHandler has
 * handled the action first. Three action names clear the search field's focus, pop back to the
 * default page, or submit searchKeyword as a search. Each one acts only when the activity is a
 * SearchAllActivity. The jump action submits whatever searchKeyword holds, so setSearchKeyword
 * must run before it for the current text to be used.
 */
package app.search;

import com.hs.stsh.android.home.ui.search.SearchAllActivity;

import app.base.BaseActivity;
import app.gototop.LoginEventHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索事件处理
 */
public final class SearchEventHandler extends LoginEventHandler {
    private static final String BACK_TO_DEFAULT = "back_to_default";
    private static final String JUMP_TO_SEARCH_RESULT = "jump_to_result";
    private static final String CLEAR_SEARCH_FOCUS = "clear_search_focus";
    /**
     * Starts empty, so a jump before any setSearchKeyword submits an empty string.
     */
    public String searchKeyword = "";

    static {
        new Companion(null);
    }

    @Override
    public void handleActivityAction(@NotNull BaseActivity<?, ?> commonMvvmActivity, @NotNull String action) {
        // The parent handles every action before this class does, including the three handled
        // here.
        super.handleActivityAction(commonMvvmActivity, action);
        // The case is picked by hashCode and then confirmed with equals. An unknown action, or one
        // that only shares a hash with a known action, returns without doing anything.
        switch (action.hashCode()) {
            case -1821840683:
                if (action.equals(BACK_TO_DEFAULT)) {
                    backToDefault(commonMvvmActivity);
                    return;
                }
                return;
            case 1024234384:
                if (action.equals(JUMP_TO_SEARCH_RESULT)) {
                    jumpToResult(commonMvvmActivity);
                    return;
                }
                return;
            case 1225152563:
                if (action.equals(CLEAR_SEARCH_FOCUS)) {
                    clearSearchFocus(commonMvvmActivity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void setSearchKeyword(@NotNull String str) {
        searchKeyword = str;
    }

    public final void clearSearchFocus(@NotNull BaseActivity<?, ?> commonMvvmActivity) {
        if (commonMvvmActivity instanceof SearchAllActivity) {
            ((SearchAllActivity) commonMvvmActivity).clearEditFocus();
        }
    }

    /**
     * popBackStack with inclusive set to false keeps navDefaultFrament on the stack and removes
     * everything above it. A null navController skips the call.
     */
    public final void backToDefault(@NotNull BaseActivity<?, ?> commonMvvmActivity) {
        // Leaves the result page for the default page (nothing happens when already there).
        if (commonMvvmActivity instanceof SearchAllActivity && ((SearchAllActivity) commonMvvmActivity).navController != null) {
            ((SearchAllActivity) commonMvvmActivity).navController.popBackStack(com.hs.stsh.android.home.R.id.navDefaultFrament, false);
        }
    }

    public final void jumpToResult(@NotNull BaseActivity<?, ?> commonMvvmActivity) {
        if (commonMvvmActivity instanceof SearchAllActivity) {
            ((SearchAllActivity) commonMvvmActivity).onSearchSubmitted(searchKeyword);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
