package pager;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's accessibility provider, as R8 kept it here: the pager it pages. */
public class PagerController {
    public final ViewPager2 viewPager;

    public PagerController(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
