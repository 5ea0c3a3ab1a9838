/*
 * Shows the short-video tab page, a ViewPager of child fragments supplied by the view model with a
 * scaling title indicator bound to it. The pager adapter records the primary child in
 * currentFragment, and refresh, onActivityResult and getCurrentFragment forward to that child when
 * it has the matching type. currentPage follows page selection, so tapping the title already shown
 * refreshes the visible child. A create button opens an options dialog leading to dynamic editing
 * or AnchorDispatcher.
 */
package com.cydero.m95xiu.amain.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentVideoBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.indicator.OnPageRefreshListener;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.page.AvclipPageView;
import com.cydero.m95xiu.amain.vm.AvclipMainPageViewModle;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.fragment.MainPageFragment;
import com.cydero.m95xiu.fragment.OptionsDialogFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The route path lets ARouter create this fragment by path.
 */
@Route(path = "/95xiu/fragment/avClip", name = "短视频")
public class AvClipFragment extends MainPageFragment<FragmentVideoBinding, AvclipMainPageViewModle> implements AvclipPageView {


	@BindView(R.id.vp_like)
	ViewPager viewPager;

	@BindView(R.id.doby_statusbar_title_holder_id)
	View      titleHolder;
	@BindView(R.id.tpi)
	View      tpi;

	@BindView(R.id.btn_create)
	ImageButton btnCreate;
	/**
	 * currentPage is set only in onPageSelected, and currentFragment only in
	 * TabPagerAdapter.setPrimaryItem, so it stays null until the pager first shows a page.
	 */
	private int            currentPage     = 0;
	private Object currentFragment;
	
	private OnPageRefreshListener pageRefreshListener = new OnPageRefreshListener() {
		// n is the tapped title's index, and only a tap on the page already shown triggers
		// refresh; false is returned either way.
		@Override
		public boolean onPageRefresh(View v, int n, String itemTitle) {
			// 点击当前页的标题时刷新
			if (n == currentPage) {
				refresh();
			}
			return false;
		}
	};

	@Override
	protected AvclipMainPageViewModle createViewModel() {
		return new AvclipMainPageViewModle(this);
	}

	/**
	 * Text is 15, or 22 when selected, with dynamic width and no smooth scrolling, and the view
	 * model's titles label the tabs.
	 */
	private void initIndicator() {
		IndicatorOptions options = new IndicatorOptions.IndicatorOptionsBuilder()
				.setSelectedColor(getResources().getColor(R.color.main_tpi_normal_color))
				.setNormalColor(getResources().getColor(R.color.main_tpi_select_color))
				.setIndicatorColor(0)
				.setTextSize(15).setSelectedTextSize(22)
				.setIndicatorStart(0).setIndicatorHeight(20).setIndicatorWidth(4)
				.setDynamicWidth(true)
				.setSmoothMode(false).build();
		IndicatorBinder.bindScaleIndicator(tpi.getContext(), (MagicIndicator) tpi, viewPager,
				vm().getTitles(), options, pageRefreshListener);
	}

	@Override
	protected void onBindingCreated(FragmentVideoBinding binding) {
		// Up to two pages on each side of the current one stay alive, so with three tabs none is
		// destroyed while switching.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(new TabPagerAdapter(getActivity(), getChildFragmentManager()));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}

			@Override
			public void onPageSelected(int i) {
				currentPage = i;
			}
		});

		initIndicator();

		// The button is visible only when the user's type is 1 and the app runs in debug mode, and
		// otherwise GONE so it takes no space.
		btnCreate.setVisibility(UserManager.getInstance().getUser().getuType()==1 && AppEnviron.isDebugMode() ? View.VISIBLE : View.GONE);
		btnCreate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// This list order must match the switch below, where index 0 opens dynamic editing
				// and index 1 calls AnchorDispatcher.
				ArrayList<String> list = new ArrayList<>();
				list.add(ResourceText.getRequestUrl(R.string.av_create_dynamic));
				list.add(ResourceText.getRequestUrl(R.string.av_create_video));

				OptionsDialogFragment optionsDialogFragment = (OptionsDialogFragment) RouteFactory.optionsDialogFragment()
						.withStringArrayList("options_list", list)
						.navigation();
				optionsDialogFragment.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
						switch (position) {
							case 0:
								RouteFactory.dynamicEditActivity(getContext()).navigation();
								break;
							case 1:
								AnchorDispatcher.getInstance().attachContext(getContext());
								break;
						}
					}
				});
				optionsDialogFragment.show(getFragmentManager(), "OptionsDialogFragment");
			}
		});
		StatusBarUtils.adjustTitleHolder(getContext(), titleHolder);
	}

	@Override
	public MainPageFragment getMainPageFragment() {
		// Returns the instance held by MainViewModle rather than this object.
		return (MainPageFragment) MainViewModle.getAvclipFragment();
	}

	@Override
	public String getPageName() {
		return vm().getPageTitle();
	}


	@Override
	public boolean onActivityResult(int requestCode, Intent data) {
		if (currentFragment != null && currentFragment instanceof CommonFragment) {
			return ((CommonFragment) currentFragment).onActivityResult(requestCode, data);
		}
		return false;
	}

	@Override
	public boolean refresh() {
		if (currentFragment instanceof MvvmView) {
			((MvvmView) currentFragment).refresh();
		}
		return true;
	}

	@Override
	public void showMessageUnreadTips(int count) {
	}

	@Override
	protected BaseFragment getCurrentFragment() {
		// Null before any page is shown or when the child is not a BaseFragment.
		if (currentFragment instanceof BaseFragment) {
			return (BaseFragment) currentFragment;
		}
		return null;
	}
	
	class TabPagerAdapter extends FragmentPagerAdapterX {
		public TabPagerAdapter(Activity activity, FragmentManager fm) {
			super(activity, fm);
		}


		@Override
		public int getCount() {
			return vm().getTitleCount();
		}

		@Override
		public Fragment getItem(int position) {
			// Positions 0, 1 and 2 use the video, extra and dynamic routes, and any higher
			// position falls back to the video route; getCount comes from the view model and must
			// agree with these cases.
			switch (position){
				case 0:
					return (Fragment) vm().getVideoRoute(position);
				case 1:
					return (Fragment) vm().getExtraRoute(position);
				case 2:
					return (Fragment) vm().getDynamicRoute(position);
				default:
					return (Fragment) vm().getVideoRoute(position);
			}

		}

		@Override
		public CharSequence getPageTitle(int position) {
			return vm().getTitleAt(position);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			// Recording the primary item here keeps currentFragment pointing at the visible child.
			currentFragment = object;
			super.setPrimaryItem(container, position, object);
		}
	}

	@Override
	protected FragmentVideoBinding createBinding(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_video, null, false);
	}
}
