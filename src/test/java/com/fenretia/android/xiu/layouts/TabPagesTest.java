package com.fenretia.android.xiu.layouts;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.activity.like.LikeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.fenretia.android.xiu.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The find and like tabs pick each page by its upper-cased title: every title opens its own page. */
@RunWith(RobolectricTestRunner.class)
public class TabPagesTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Page title -> class of the page the pager makes for it. */
    private static Map<String, String> pages(FragmentActivity screen, int pagerId) throws Exception {
        ViewPager[] pager = new ViewPager[1];
        assertTrue("no pages", await(() -> (pager[0] = screen.findViewById(pagerId)) != null && pager[0].getAdapter() != null && pager[0].getAdapter().getCount() > 0));
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager[0].getAdapter();
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) out.put(adapter.getPageTitle(i).toString(), adapter.getItem(i).getClass().getSimpleName());
        return out;
    }

    @Test
    public void likeTitlesOpenTheirOwnPages() throws Exception {
        TestAccounts.signIn("t_layouts_like");
        Map<String, String> pages = pages(Robolectric.buildActivity(LikeActivity.class).setup().get(), R.id.vp_like);
        assertEquals(pages.toString(), pages.size(), pages.values().stream().distinct().count());
        assertTrue(pages.toString(), pages.get("LIKE MY ATTENTION").contains("Atten"));
    }

    @Test
    public void findTitlesOpenTheirOwnPages() throws Exception {
        // the find page as MainActivity adds it to its content when its tab is chosen
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, (Fragment) MainViewModle.getFindFragment()).commitNow();
        Map<String, String> pages = pages(host, R.id.vp_find);
        assertEquals(pages.toString(), "FamilyRankFragment", pages.get("FIND TITLE OTHER"));
        assertEquals(pages.toString(), pages.size(), pages.values().stream().distinct().count());
    }
}
