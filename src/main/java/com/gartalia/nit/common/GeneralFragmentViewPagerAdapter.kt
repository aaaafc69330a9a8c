/*
 * Backs a ViewPager2 with ready-made fragments held in a list; createFragment hands back the
 * stored instance, and each item's id is its fragment's hashCode.
 */
package com.gartalia.nit.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import timber.log.Timber

class GeneralFragmentViewPagerAdapter (parentFragment: Fragment): FragmentStateAdapter(parentFragment) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()

    /**
     * Checks against the current list, so after removeFragmentAt the pager can tell which saved
     * fragment state no longer belongs to any item.
     */
    override fun containsItem(itemId: Long): Boolean = fragmentList.any { it.hashCode().toLong() == itemId }

    /**
     * Does not notify the adapter, unlike removeFragmentAt.
     */
    fun addFragment(fragment: Fragment){
        fragmentList.add(fragment)
    }

    fun removeFragmentAt(position: Int){
        Timber.d("removeFragmentAt: $position")
        fragmentList.removeAt(position)
        notifyDataSetChanged()
    }


}
