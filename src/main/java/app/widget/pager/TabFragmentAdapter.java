/*
 * Pager adapter that serves fragments and optional tab titles from two lists given at
 * construction, while FragmentStatePagerAdapter creates, saves and destroys the fragment pages by
 * position.
 */
package app.widget.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabFragmentAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments;
    public final List<String> titles;

    public TabFragmentAdapter(FragmentManager fragmentManager, List<? extends Fragment> list, List<String> titleList) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is stored as passed, not copied, so the page count follows later changes to it.
        this.fragments = (List<Fragment>) list;
        this.titles = titleList;
    }

    public TabFragmentAdapter(FragmentManager fragmentManager, List list, List titleList, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: when bit 4 of mask is set the titles are dropped to null, so
        // every tab title becomes empty.
        this(fragmentManager, list, (mask & 4) != 0 ? null : titleList);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        List<String> list = this.titles;
        // Without titles each page gets an empty title; a titles list shorter than the fragment
        // list throws from get for the missing positions.
        return list == null ? "" : list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Object obj = super.instantiateItem(container, position);
        Intrinsics.checkNotNullExpressionValue(obj, "super.instantiateItem(container, position)");
        return obj;
    }
}
