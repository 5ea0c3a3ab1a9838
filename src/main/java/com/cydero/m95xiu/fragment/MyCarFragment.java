/*
 * Shows a user's cars in a three-column grid. For the logged-in user it also adds a preview panel
 * that plays the selected car's downloaded animation and a button to wear or take off that car.
 * The view model's requestData rebuilds the list from two parallel comma-separated strings and
 * picks the car to preview. showCar drives the preview through a cancellable download handle.
 * switchMount sends the wear or remove request and updates the cached user. currentCar and
 * animTask are shared between these paths, the click handlers and the lifecycle callbacks.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyCarBinding;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.download.QueueHandle;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.CarAdapter;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.widget.render.LiveGiftRenderer;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.loadsir.callback.MysticalEmptyCallback;

import org.json.JSONObject;

@Route(name = "我的座驾", path = "/95xiu/fragment/myCar")
public class MyCarFragment extends
		BaseMVVMRecyclerViewFragment<CarBean, FragmentMyCarBinding,
				BaseFrgRecyclerViewModle<CarBean, ErrorCallback<CarBean>>> {

	@BindView(R.id.status_bar)
	View statusBar;
	@BindView(R.id.cl_preview)
	View clPreview;
	@BindView(R.id.cl_desc)
	View clDesc;
	@BindView(R.id.iv_car)
	ImageView ivCar;
	@BindView(R.id.av_car)
	RenderView avCar;
	@BindView(R.id.lv_loading)
	LoadingView lvLoading;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_desc)
	TextView tvDesc;
	@BindView(R.id.btn_decorate)
	TextView btnDecorate;
	private CarAdapter carAdapter;
	/**
	 * Filled by the ARouter injector from the route's arguments; compared with the logged-in user
	 * to switch between self and visitor layouts.
	 */
	@Autowired(name = "user_id")
	int uid;
	/**
	 * Comma-separated car ids. For the logged-in user, requestData overwrites this with the cached
	 * user's value.
	 */
	@Autowired(name = "user_all_car")
	String allCars;
	/**
	 * Comma-separated strings paired by index with allCars.
	 */
	@Autowired(name = "user_car_time")
	String carTimes;
	/**
	 * Built once in onBindingCreated and reused across view recreations; it switches the page
	 * between empty and success states.
	 */
	private BaseHttpCallback.RequestConfig loadService;
	/**
	 * The car shown in the preview. It survives reloads, so a refresh keeps the user's last pick
	 * instead of falling back to the worn car.
	 */
	private CarBean currentCar;
	/**
	 * Handle of the pending animation download; null when none is running or once its result has
	 * been handled.
	 */
	private QueueHandle<CarManager.CarResource> animTask;

	@Override
	public String getPageName() {
		return "我的座驾";
	}

	@Override
	protected BaseFrgRecyclerViewModle<CarBean, ErrorCallback<CarBean>> createViewModel() {
		return new BaseFrgRecyclerViewModle<CarBean, ErrorCallback<CarBean>>(this) {
			@Override
			protected void requestData(boolean isRefresh, @NonNull PageConfig.Builder2 pageConfig) {
				// For the logged-in user the cached profile wins over the route arguments, so a
				// reload after changes elsewhere shows fresh data.
				if (UserManager.isSelfId(uid)) {
					allCars = UserManager.getInstance().getUser().getuAllCars();
					carTimes = UserManager.getInstance().getUser().getuCarTime();
				}
				getDataList().clear();
				// An empty or null id string shows the empty state and hides the wear button, with
				// no preview.
				if (TextUtils.isEmpty(allCars)) {
					loadService.showEmpty();
					btnDecorate.setVisibility(View.GONE);
				} else {
					loadService.showSuccess();
					try {
						String[] carIds = allCars.split(",");
						// Pairs times with ids by index, e.g. allCars "3,7" and carTimes "5,12"
						// give car 3 the string "5". If carTimes is shorter or null, or an id is
						// not numeric, the exception is caught and only the cars added so far are
						// kept.
						String[] carOverTimes = carTimes.split(",");
						for (int i = 0; i < carIds.length; i++) {
							CarBean car = CarManager.getInstance().getCarBean(Integer.parseInt(carIds[i]));
							// Ids unknown to CarManager are skipped, so the list can be shorter
							// than carIds.
							if (car != null) {
								// The time string is stored through setImageUrl and read back by
								// showCar to fill the description text.
								car.setImageUrl(carOverTimes[i]);
								getDataList().add(car);
							}
						}
						//是我自己
						if (UserManager.isSelfId(uid)) {
							// Preview choice order: keep the car already picked; otherwise the
							// worn car when uCarId is non-zero; otherwise the first car in the
							// list.
							if (currentCar == null) {
								int uCarId = UserManager.getInstance().getUser().getuCarId();
								if (uCarId != 0) {
									currentCar = CarManager.getInstance().getCarBean(uCarId);
								}
							}
							if (currentCar == null && getDataCount() > 0) {
								currentCar = getDataList().get(0);
							}
							if (currentCar != null) {
								showCar(currentCar);
								if (carAdapter != null) {
									carAdapter.setSelectedCarId(currentCar.getIdValue());
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				((ErrorCallback<CarBean>) getHost()).onLoadDataFinish(isRefresh, getDataList(), true, 0);
			}
		};
	}

	@Override
	protected FragmentMyCarBinding createBinding(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_my_car, null, false);
	}

	@Override
	protected void onBindingCreated(FragmentMyCarBinding b) {
		super.onBindingCreated(b);
		StatusBarUtils.fitStatusBarHeight(getContext(), statusBar);
		boolean isSelf = UserManager.isSelfId(uid);
		//绑定LoadService
		if (loadService == null) {
			MysticalEmptyCallback emptyCallback = null;
			if (isSelf) {
				emptyCallback = new MysticalEmptyCallback();
				emptyCallback.setErrorText("你还没有座驾喔");
				emptyCallback.setEmptyText("快去装扮中心里看看吧");
				emptyCallback.setAction(0, getString(R.string.decorate_title), 1);
			}
			loadService = BaseHttpCallback.beginBuilder()
					.setTarget(getLoadSirTarget(), requireLogin())
					.setEmptyCallback(emptyCallback)
					.build();
		}
		// Side padding with clipToPadding off lets grid items scroll under the padded edges.
		getRecyclerView().setPadding(SizeUtils.dp2px(11.25f), 0, SizeUtils.dp2px(11.25f), 0);
		getRecyclerView().setClipToPadding(false);
		getRecyclerView().setLayoutManager(this.setBaseLayoutManager(new GridLayoutManager(getContext(), 3)));
		carAdapter = new CarAdapter(getDatas(), false, isSelf);
		if (isSelf) {
			carAdapter.setSelectedCarId(UserManager.getInstance().getUser().getuCarId());
			// Tapping a car previews it and moves the selection mark; nothing is sent to the
			// server until the decorate button is pressed.
			carAdapter.B1((adapter, view, position) -> {
				CarBean picture = (CarBean) adapter.getItem(position);
				if (picture != null) {
					showCar(picture);
					carAdapter.setSelectedCarId(picture.getIdValue());
					notifyDataSetChanged();
				}
			});
		}
		getRecyclerView().setAdapter(this.setBaseAdapter(carAdapter));
		getSmartRefreshLayout().O(false);

		if (isSelf) {
			// Acts on whichever car is in the preview, not on the car currently worn.
			btnDecorate.setOnClickListener(v -> {
				if (currentCar != null) {
					switchMount(currentCar);
				}
			});
		} else {
			// Visitors get no preview or description panel, so the list's top margin is zeroed to
			// fill that space.
			clPreview.setVisibility(View.GONE);
			clDesc.setVisibility(View.GONE);
			ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) getSmartRefreshLayout().getLayoutParams();
			mp.topMargin = 0;
			getSmartRefreshLayout().setLayoutParams(mp);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Any RESULT_OK reloads the list, whatever the request code.
			vm().reloadPage();
		}
	}

	private void switchMount(CarBean car) {
		int nowCurrentCarId = UserManager.getInstance().getUser().getuCarId();
		int posCarId = car.getIdValue();
		final boolean isDismount;
		//现在要取消佩戴
		isDismount = nowCurrentCarId == posCarId;

		HttpClient.RequestParams params = new HttpClient.RequestParams();
		params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
		params.putInt("car", isDismount ? 0 : car.getIdValue());
		HttpRequests.sendDefault("/woxiu/choose_car.php", params, new BaseHttpCallback<JSONObject>(getContext(), true) {

			@Override
			protected String getTag() {
				return "RQ_SWITCH_MOUNT";
			}

			@Override
			public void onHttpListener(boolean isSuccess, JSONObject object) {
				super.onHttpListener(isSuccess, object);
				// Acts only when the inherited httpResult flag is true. It then mirrors the new
				// worn id into the cached user and saves it so later requestData calls see it.
				if (httpResult) {
					UserManager.getInstance().getUser().setuCarId(isDismount ? 0 : car.getIdValue());
					UserManager.getInstance().saveUserJson();
					notifyDataSetChanged();
					// The button label is updated only if the preview still shows the car this
					// request was for, since the user may have picked another car while it was
					// pending.
					if (currentCar != null && currentCar.getId() == car.getId()) {
						btnDecorate.setText(ResourceText.getRequestUrl(isDismount ? R.string.title_decorate : R.string.title_take_off));
					}
				}
			}

		});
	}

	private void showCar(CarBean car) {
		if (car == null) return;
		currentCar = car;
		// Cancels the earlier download so its callback cannot overwrite this car's preview.
		if (animTask != null) {
			animTask.cancelAll();
		}
		tvTitle.setText(car.getTitle());
		tvDesc.setText(ResourceText.getRequestUrlFormatted(R.string.my_decorate_day_time, car.getImageUrl()));
		btnDecorate.setVisibility(View.VISIBLE);
		btnDecorate.setText(ResourceText.getRequestUrl(UserManager.getInstance().getUser().getuCarId() == car.getId() ? R.string.title_take_off : R.string.title_decorate));

		// Resets the renderer and shows the loading spinner until the download callback decides
		// between the animation and the thumbnail.
		avCar.stop();
		avCar.releaseRender();
		avCar.setVisibility(View.GONE);
		ivCar.setVisibility(View.INVISIBLE);
		lvLoading.setVisibility(View.VISIBLE);
		lvLoading.startAnimation();
		animTask = CarManager.getInstance().downloadCar(car, new ResultCallback<RenderAnimRes>() {
			@Override
			public void onResult(boolean isSuccess, @Nullable RenderAnimRes obj, int errorCode, String errorMessage) {
				super.onResult(isSuccess, obj, errorCode, errorMessage);
				// Stale results are ignored: the handle must still exist and belong to this car,
				// since a later showCar or onDestroyView replaces or cancels it.
				if (animTask != null && animTask.isBeanMatched(car)) {
					lvLoading.stopAnimation();
					lvLoading.setVisibility(View.GONE);
					QueueHandle<CarManager.CarResource> t = animTask;
					// Cleared before any branch runs so later code treats the download as done;
					// the local copy keeps its cancel state for the failure branch.
					animTask = null;
					LogUtils.logWarnWithTag("car_anim", "checkAnimRes end,isSuccess=" + isSuccess + ",obj.isValid=" + (obj == null ? "null" : obj.isValid()));
					if (isSuccess && obj != null && obj.isValid()) {
						avCar.setVisibility(View.VISIBLE);
						avCar.playWithListener(obj, new LiveGiftRenderer() {
							@Override
							protected int getUserCarId() {
								return car.getIdValue();
							}
						});
						avCar.setRepeatCount(0);
						ViewGroup.MarginLayoutParams mp;
						// Lottie resources of cars where isStatusFour is true use the car's own
						// gravity (bottom if unset) in a 145x191.4 dp box with no bottom margin;
						// all others get a 170 dp square raised by 10 dp.
						if (car.isStatusFour() && obj.isLottie()) {
							avCar.setGravity(car.getMp4Gravity() > 0 ? car.getMp4Gravity() : Gravity.BOTTOM);
							mp = (ViewGroup.MarginLayoutParams) avCar.getLayoutParams();
							mp.width = SizeUtils.dp2px(145f);
							mp.height = SizeUtils.dp2px(191.4f);
							mp.bottomMargin = 0;
						} else {
							mp = (ViewGroup.MarginLayoutParams) avCar.getLayoutParams();
							mp.width = SizeUtils.dp2px(170f);
							mp.height = SizeUtils.dp2px(170f);
							mp.bottomMargin = SizeUtils.dp2px(10f);
						}
						avCar.setLayoutParams(mp);
						avCar.play();
					} else {
						// The failure toast shows only when the handle was not first cancelled and
						// a valid resource came back. In every failure case the static thumbnail
						// is loaded instead.
						if (!t.isFirstCancelled() && obj != null && obj.isValid()) {
							SdkUtils.showDefaultMessage("加载失败" + (TextUtils.isEmpty(errorMessage) ? "" : ":" + errorMessage));
						}
						ivCar.setVisibility(View.VISIBLE);
						ivCar.setImageDrawable(null);
						ImageHelper.loadImage(getContext(), car.getCarThumbUrl(), ivCar);
					}
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops pending downloads and frees the renderer with the view, so a late callback finds
		// animTask cancelled.
		if (animTask != null) {
			animTask.cancelAll();
		}
		if (avCar.isRunning()) {
			avCar.stop();
		}
		avCar.releaseRender();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (UserManager.isSelfId(uid)) {
			// When the view is rebuilt while currentCar is kept, the preview and the selection
			// mark are restored right away, without waiting for a reload.
			if (currentCar != null) {
				// 直接显示当前座驾
				showCar(currentCar);
				if (carAdapter != null) {
					carAdapter.setSelectedCarId(currentCar.getIdValue());
					notifyDataSetChanged();
				}
			}
		}
	}
}
