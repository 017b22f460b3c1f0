/*
 * Hosts the search screen: a search input above a navigation host that switches between a default
 * page and a result page. onSearchSubmitted uses the current destination to choose its path. From
 * the default page it navigates to the result page, passing the keyword in a Bundle. On the result
 * page it passes the keyword to the existing result fragment. Both paths save the text to search
 * history and hide the keyboard. Back on the result page returns to the previous destination
 * instead of closing the activity.
 */
package com.hs.stsh.android.home.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.hs.stsh.android.home.R;
import app.home.binding2.SearchBindingBase;
import app.gototop.BaseGoToTopActivity;
import app.jump.SearchHistory;
import com.velvoria.android.library.util.KeyboardUtil;

import java.util.List;

/**
 * 描述：搜索全局页面
 */
@Route(path = "/home/search")
public final class SearchAllActivity extends BaseGoToTopActivity<SearchBindingBase, SearchAllVM> {

    /**
     * Set in initPage; until then it is null, and the methods that read it do nothing or fall back
     * to default back handling.
     */
    public NavController navController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    public Class<SearchAllVM> getViewModelClass2() {
        return SearchAllVM.class;
    }

    @Override
    public void initPage() {
        super.initPage();
        // 初始化导航控制器
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_container);
        initSearchInput();
    }

    public final void initSearchInput() {
        SearchBindingBase binding = getBinding();
        if (binding != null && binding.searchInput != null) {
            // Opens the soft keyboard on the input as soon as the page starts, so the user can
            // type directly.
            KeyboardUtil.INSTANCE.showKeyboard(binding.searchInput);
        }
        if (binding != null && binding.searchInput != null) {
            binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
                return onEditorAction(this, v, actionId, event);
            });
        }
    }

    /**
     * Only the keyboard's search action is forwarded to the view model; returning false in both
     * branches leaves the event unconsumed, so the input's default handling still runs.
     */
    public static final boolean onEditorAction(SearchAllActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchBindingBase binding = activity.getBinding();
            if (binding != null && binding.searchInput != null) {
                SearchAllVM viewModel = activity.getViewModel();
                if (viewModel != null) {
                    viewModel.onEditorAction(binding.searchInput);
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Fills the input with str, moves the cursor to its end and then submits through the view
     * model, which reads the keyword from its own observable field rather than from str.
     */
    public final void setKeywordAndSearch(String str, View view) {
        SearchBindingBase binding = getBinding();
        if (binding != null) {
            if (binding.searchInput != null) {
                binding.searchInput.setText(str);
                Editable editable = binding.searchInput.getText();
                if (editable != null) {
                    binding.searchInput.setSelection(editable.length());
                }
            }
        }
        SearchAllVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.submitFromView(view);
        }
    }

    public final void onSearchSubmitted(String str) {
        NavDestination currentDestination = navController != null ? navController.getCurrentDestination() : null;
        if (currentDestination != null && currentDestination.getId() == R.id.navDefaultFrament) {
            SearchHistory.INSTANCE.addSearchText("search_history", str);
            SearchBindingBase binding = getBinding();
            if (binding != null) {
                if (binding.searchInput != null) {
                    binding.searchInput.setText(str);
                    Editable editable = binding.searchInput.getText();
                    if (editable != null) {
                        binding.searchInput.setSelection(editable.length());
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("search_key", str);
            try {
                Bundle extras = getIntentExtras();
                if (extras != null) {
                    // A missing key falls back to "-1", which parses to -1; a non-numeric value
                    // throws, and the catch below leaves the key out of the bundle.
                    String string = extras.getString("search_select_key", "-1");
                    bundle.putInt("search_select_key", Integer.parseInt(string));
                }
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }
            if (navController != null) {
                navController.navigate(R.id.action_default_to_result, bundle);
            }
        } else {
            if (this.navController == null) {
                return;
            }
            NavDestination currentDestination2 = this.navController.getCurrentDestination();
            if (currentDestination2 == null || currentDestination2.getId() != R.id.navResultFrament) {
                return;
            }
            SearchHistory.INSTANCE.addSearchText("search_history", str);
            // Re-running the search on the existing fragment keeps the current result page instead
            // of pushing another one onto the back stack.
            SearchResultFragment findSearchResultFragment = findSearchResultFragment();
            if (findSearchResultFragment != null) {
                findSearchResultFragment.search(str);
            }
        }
        KeyboardUtil.INSTANCE.hideKeyboard(this);
    }

    /**
     * Looks only at the activity's first fragment, and only if it is a NavHostFragment; returns
     * the first SearchResultFragment among that host's children, or null.
     */
    public final SearchResultFragment findSearchResultFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof NavHostFragment) {
                List<Fragment> fragments2 = ((NavHostFragment) fragment).getChildFragmentManager().getFragments();
                for (Fragment childFragment : fragments2) {
                    if (childFragment instanceof SearchResultFragment) {
                        return (SearchResultFragment) childFragment;
                    }
                }
            }
        }
        
        return null;
    }

    public final void clearEditFocus() {
        SearchBindingBase binding = getBinding();
        if (binding != null) {
            if (binding.searchInput != null) {
                binding.searchInput.clearFocus();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (navController != null) {
            NavDestination currentDestination = navController.getCurrentDestination();
            // On the result page, back pops the controller's back stack and returns, so the activity
            // stays open. Otherwise the default back handling runs.
            if (currentDestination != null && currentDestination.getId() == R.id.navResultFrament) {
                NavController nav = navController;
                if (nav != null) {
                    nav.popBackStack();
                }
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void finishPage() {
        // Routes page close through the same back logic, so closing from the result page goes back
        // to the previous page instead of finishing.
        onBackPressed();

    }

    public boolean shouldSetupImmersion() {
        return true;
    }
}
