/*
 * Supplies a fixed number of fragment pages and their titles to a pager adapter base class.
 * Fragments are stored by position in an array sized at construction, and titles go into a list in
 * the order they are added. instantiateItem writes back the fragment the base class returns for
 * each position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a simple wrapper around the PagerAdapter
 */
public class FragmentTabAdapter extends TabPagerAdapter {
    public final Fragment[] fragmentList;
    public final List<String> fragmentTitleList = new ArrayList<>();

    /**
     * @param fm  FragmentManager
     * @param cnt Max number of pages
     */
    public FragmentTabAdapter(FragmentManager fm, int cnt) {
        super(fm);
        fragmentList = new Fragment[cnt];
    }

    public void addFragment(Fragment fragment, String title, int pos) {
        // pos must be below the count given at construction, or the array throws; titles ignore
        // pos, so fragments must be added in position order for their titles to line up.
        fragmentList[pos] = fragment;
        fragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
        return fragmentList.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitleList.get(position);
    }

    /**
     * @param container ViewPager
     * @param position  Pos index
     * @return Fragment
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentList[position] = fragment;
        return fragment;
    }
}
