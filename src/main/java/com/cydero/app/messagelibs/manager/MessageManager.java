/*
 * Keeps the local message tables in step with the server's mesgenews endpoints and delivers
 * results to callers on the main thread; main conversation rows go through MessageMainManager and
 * chat rows through MessageChatListManager. Most public methods queue a task on one daemon worker
 * thread. That task takes the shared ReentrantLock, builds RequestParams and starts an async HTTP
 * call. The response handler queues a second worker task, which writes rows, reads back a page,
 * posts the callback through mainHandler and releases the hold in finally. Several loaders post
 * cached rows first and again after the server answers, so a callback can fire twice. Pushed
 * payloads enter through onPassThroughMessage, which writes under the same lock and then
 * broadcasts on EventBus.
 */
package com.cydero.app.messagelibs.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.g;
import com.blankj.utilcode.util.r_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.Result2;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.app.messagelibs.R;
import com.cydero.app.messagelibs.d.b.ActivityBean;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.app.messagelibs.d.b.MessageResult.Detail;
import com.cydero.app.messagelibs.cache.MessageChatListManager;
import com.cydero.app.messagelibs.cache.MessageMainManager;
import com.cydero.library.user.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as a process-wide singleton and as the uncaught-exception handler of its own worker thread,
 * so a crash inside a task can still drop the lock holds that thread had taken.
 */
public class MessageManager implements Thread.UncaughtExceptionHandler {
	/**
	 * Rows per page, but pages are cumulative: a page index p asks the cache for the first (p + 1)
	 * * 10 rows from offset 0, so page 2 yields up to 30 rows, not rows 20 to 29.
	 */
	private static final int PAGE_SIZE = 10;
	/**
	 * Volatile so that the unsynchronized read in getInstance sees a fully constructed object.
	 */
	private static volatile MessageManager instance;
	/**
	 * Shared by every worker task and by onPassThroughMessage. A hold is taken in a request task
	 * and released in the later response task, and both run on the single worker thread. Because
	 * the lock is reentrant, other queued worker tasks can still take it in between, so it mainly
	 * makes threads other than the worker wait.
	 */
	ReentrantLock lock = new ReentrantLock();
	/**
	 * One thread runs all tasks in submission order. It is a daemon so it does not keep the JVM
	 * from exiting, and its uncaught-exception handler is this manager.
	 */
	ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(@NonNull Runnable r) {
			Thread t = new Thread(r, MessageManager.class.getSimpleName() + " workingThread");
			t.setDaemon(true);
			t.setUncaughtExceptionHandler(MessageManager.this);
			return t;
		}
	});
	/**
	 * Callbacks are posted here so they run on the main thread, whatever thread the HTTP response
	 * or worker task came from.
	 */
	Handler mainHandler = new SafeHandler<>(Looper.getMainLooper());
	/**
	 * Server messages compared exactly by isNotIgnoredError; the getErrorMsg overrides replace
	 * either of them with an empty error text.
	 */
	private final List<String> ignoredMessages = Arrays.asList("have no new message", "未登录");

	private MessageManager() {
	}

    /**
     * Sets the state of the chat row whose phone id is calcObjidPK; the send flow passes -1 when a
     * send fails.
     */
    final void updateChatState(String calcObjidPK, int status) {
        MessageChatListManager.getInstance().updateStateByIdPhone(calcObjidPK, status);
    }

    /**
     * Resets the stored state of that chat row; the send flow calls it when the server answers
     * with result 2.
     */
    final void clearChatData(String calcObjidPK) {
        MessageChatListManager.getInstance().resetStateById(calcObjidPK);
    }

    private void resolveSenderIcons(List<MessageChatListBean> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            for (int i = 0; i < beanList.size(); i++) {
                if (!TextUtils.isEmpty(beanList.get(i).getContent())) {
                    beanList.get(i).setSpannedContent(RouteFactory.libsDispatcher().createRichText(DobyApp.app(), beanList.get(i).getContent()));
                }
            }
        }
    }

	private void requestMessagesLegacy(final int uid, final String session, final int pageIndex, final
	BaseHttpCallback<List<MessageMainBean>> callback, final boolean cacheFirst, final Object... types) {
	}

	/**
	 * Fetches new main rows for uid and returns a page from the local table. With cacheFirst true
	 * and no new rows, the callback receives an empty list rather than the cached page.
	 * refreshMessages passes true and loadFriendList passes false.
	 */
	private void requestMessages(final int uid, final String session, final int pageIndex, final ResultCallback<List<MessageMainBean>> callback, final boolean cacheFirst, final Object... types) {
		// This check runs on the caller's thread before anything is queued, so its
		// IllegalArgumentException reaches the caller instead of being swallowed by the worker's
		// catch blocks.
		if (r_2.f(types)) throw new IllegalArgumentException("types is null");
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// This hold is released in the response task's finally block, or in the catch
					// below if the request cannot be started.
					lock.lock();
					try {
						HttpClient.RequestParams params = new HttpClient.RequestParams();
						params.putInt("uid", uid);
						params.putString("session_id", session);
						HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/flush_index.php", params, new BaseHttpCallback<JSONObject>() {

							@Override
							protected String getErrorMsg(boolean httpResult, JSONObject json, String errMsg, String msg) {
								errMsg = super.getErrorMsg(httpResult, json, errMsg, msg);
								// Errors listed in ignoredMessages become an empty string; any
								// other text is returned unchanged.
								if (!isNotIgnoredError(errMsg)) return "";
								return errMsg;
							}

							@Override
							protected String getTag() {
								return "URL_MESSAGE_MAIN_REFRESH";
							}

							@Override
							public void onHttpListener(final boolean success, final JSONObject json) {
								super.onHttpListener(success, json);
								// Processing moves back onto the worker, so cache writes do not
								// run on the HTTP callback's thread and stay ordered with the
								// other queued tasks.
								executor.execute(new Runnable() {
									@Override
									public void run() {
										try {
											boolean dataChanged = false;
											// httpResult is the field inherited from
											// BaseHttpCallback, not the success parameter. Rows
											// are stored only when it is set, while the callback
											// below picks onSuccess or onFail by success.
											if (httpResult) {
												JSONArray dataArr = json.optJSONArray("data");
												// A non-empty data array marks the cache as changed
												// even if every element is empty and nothing gets
												// inserted.
												if (dataArr != null && dataArr.length() > 0) {
													dataChanged = true;
													for (int i = 0; i < dataArr.length(); i++) {
														JSONObject obj = dataArr.optJSONObject(i);
														if (ObjectUtils.isNotEmpty(obj)) {
															MessageMainBean msgBean = new MessageMainBean(obj);
															MessageMainManager.getInstance().insertOrReplace2(msgBean);
														}
													}
												}
											}
											if (callback != null) {
												//分页显示
												final List<MessageMainBean> list = dataChanged || !cacheFirst ? MessageMainManager.getInstance().listPage(uid, 0, (pageIndex + 1) * PAGE_SIZE, types) : new ArrayList<MessageMainBean>();
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (success) {
															callback.onSuccess(list);
														} else {
															callback.onFail(0, "");
														}
													}
												});
											}
										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											// ReentrantLock.unlock throws
											// IllegalMonitorStateException when the current thread
											// has no hold, so the call is wrapped to keep that
											// from escaping the task.
											try {
												lock.unlock();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								});
							}

						});
					} catch (Exception e) {
						e.printStackTrace();
						// If building or starting the request throws, no response task will run,
						// so the hold is released here instead.
						try {
							lock.unlock();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Double-checked locking: the outer read skips the monitor once the instance exists, and the
	 * inner check stops two threads that both saw null from building two managers.
	 */
	public static MessageManager getInstance() {
		if (instance == null) {
			synchronized (MessageManager.class) {
				if (instance == null) {
					instance = new MessageManager();
				}
			}
		}
		return instance;
	}

	private void saveManagerValue(String value) {
		LogUtils.logWarnWithTag("message_manager", value);
	}

	/**
	 * Page loader shared by loadFriendList and loadMainPage, both of which call it from worker
	 * tasks. It asks indexv2 for the current main rows, prunes stale local rows, and returns the
	 * first (pageIndex + 1) * 10 cached rows of typeValueList.
	 */
	final void requestIndexPage(final int uid, final String session, final int pageIndex, final ResultCallback<PagedResult<List<MessageMainBean>>> callback) {
		// callers running on the worker thread may already hold the lock
		if(lock.getHoldCount() == 0) {
		    // When a hold already exists, none is added, so the unlock in the response handler
		    // releases the caller's hold. loadFriendList and loadMainPage rely on this. A caller
		    // holding none gets one here.
		    lock.lock();
        }
		try {
			HttpClient.RequestParams params = new HttpClient.RequestParams();
			params.putInt("uid", uid);
			params.putString("session_id", session);
			HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/indexv2.php", params, new BaseHttpCallback<JSONObject>() {
				@Override
				protected String getErrorMsg(boolean httpResult, JSONObject json) {
					// Unlike the other overrides, this one reads msg straight from the body and
					// falls back to a fixed busy text when the key is missing, then blanks ignored
					// messages.
					String errMsg = json.optString("msg", "系统繁忙，请稍后再试");
					if (!isNotIgnoredError(errMsg)) return "";
					return errMsg;
				}

				@Override
				protected String getTag() {
					return "URL_MESSAGE_MAIN_LIST_V2";
				}

				@Override
				public void onHttpListener(final boolean success, final JSONObject json) {
					super.onHttpListener(success, json);
					executor.execute(new Runnable() {
						@Override
						public void run() {
							try {
								// Rows are written only when the inherited httpResult flag is set;
								// the success parameter alone decides the callback below.
								if (httpResult) {
									JSONArray dataArr = json.optJSONArray("data");
									if (dataArr != null && dataArr.length() > 0) {
										for (int i = 0; i < dataArr.length(); i++) {
											JSONObject obj = dataArr.optJSONObject(i);
											if (ObjectUtils.isNotEmpty(obj)) {
												// type defaults to 0 and _id to an empty string, so
												// an element without a type skips both pruning
												// branches and is simply stored.
												int msgType = obj.optInt("type", 0);
												String calcObjid = obj.optString("_id", "");
												// For types 1 and 2, every local row of this uid and
												// type whose messageId differs from the incoming _id
												// is deleted, and the chat rows of those ids are
												// deleted in one batch. Example: local type-1 rows X
												// and Y with incoming _id Y delete X and X's chat
												// rows and keep Y.
												if (msgType == 1 || msgType == 2) {
                                                    List<MessageMainBean> removeList = MessageMainManager.getInstance().listByUidAndType(uid, msgType);
                                                    if (removeList != null && !removeList.isEmpty()) {
                                                        List<String> removedChat = new ArrayList<>();
                                                        for (MessageMainBean bean : removeList) {
                                                            if (!bean.getMessageId().equals(calcObjid)) {
                                                                removedChat.add(bean.getMessageId());
																MessageMainManager.getInstance().delete2(bean);
                                                            }
                                                        }
                                                        if (!removedChat.isEmpty()) {
                                                        	MessageChatListManager.getInstance().deleteByObjIds(removedChat);
                                                        }
                                                    }
                                                }
												// Type 5 prunes across all uids, because listByType
												// takes no uid, and it leaves chat rows in place,
												// unlike types 1 and 2.
												if (msgType == 5) {
                                                    List<MessageMainBean> removeList = MessageMainManager.getInstance().listByType(msgType);
                                                    if (removeList != null && !removeList.isEmpty()) {
														for (MessageMainBean bean : removeList) {
															if (!bean.getMessageId().equals(calcObjid)) {
																MessageMainManager.getInstance().delete2(bean);
															}
														}
                                                    }
                                                }
												// Every non-empty element is stored whatever its
												// type, after the pruning for its type has run.
												MessageMainManager.getInstance().insertOrReplace2(new MessageMainBean(obj));
											}
										}
									}
								}
								if (callback != null) {
									//分页显示
									final List<MessageMainBean> list = MessageMainManager.getInstance().listPage(uid, 0, (pageIndex + 1) * PAGE_SIZE, MessageMainBean.typeValueList);
									mainHandler.post(new Runnable() {
										@Override
										public void run() {
											if (success) {
												// Here the code field of PagedResult carries the
												// page index.
												callback.onSuccess(new PagedResult<>(pageIndex, list));
											} else {
												callback.onFail(0, "");
											}
										}
									});
								}
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								try {
									lock.unlock();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
			try {
				lock.unlock();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Handles a pushed message: parses it into Detail, writes the chat row and updates the main
	 * row under the lock, then posts the Detail on EventBus.
	 */
	public void onPassThroughMessage(JSONObject json) {
		SdkUtils.showDebugMessage("收到透传消息：" + json);
		// This line is outside the try, so if Detail.fromJson throws, the exception reaches the
		// caller and nothing is stored or posted.
		Detail detail = Detail.fromJson(json);
		try {
			// This thread waits while the worker holds the lock, which lasts from a request task
			// until its response task ends.
			lock.lock();
			MessageChatListManager.getInstance().insertOrReplace2(detail.message);
			// The main row is looked up by the message's objectId, or created when none exists,
			// and then receives the new message's content, time and calculate value.
			MessageMainBean mainBean = MessageMainManager.getInstance().getOrCreate(detail.objectId);
			mainBean.setLastContent(detail.message.getContent());
			mainBean.setNewMessageTime(detail.message.getCtime());
			mainBean.setCalculate(detail.calculate);
            MessageMainManager.getInstance().insertOrReplace2(mainBean);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				lock.unlock();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Posted after the lock is released and even when storing failed, so subscribers get the
		// event whenever parsing succeeded but may find the tables unchanged.
		EventBus.getDefault().post(detail);
	}

    /**
     * Passes an empty calcObjidPK, so loadChatListChecked always takes the row key from g.a().
     */
    public void loadChatList(Context context, final int uid, final long objId, final String token, final String content,
							 final String calculateObjid, final int type, final int sendType, final long endTime,
							 final ResultCallback<Result2<List<MessageChatListBean>>> callback) {
        loadChatListChecked(context, uid, objId, token, content, calculateObjid, type, "", sendType, endTime, callback);
	}

    /**
     * Sends a text or image message. Once permission is granted, it stores a local row, posts the
     * recent list with code -1, uploads to add_news and merges the server's rows. The callback can
     * therefore fire twice, once before and once after the server answers.
     */
    public void loadChatListChecked(Context context, final int uid, final long objId, final String token, final String content,
                                    final String calculateObjid, final int type, final String calcObjidPK, final int sendType, final long endTime,
                                    final ResultCallback<Result2<List<MessageChatListBean>>> callback) {
        // All the work is inside onGranted, so nothing here runs unless that method is called.
        PermissionHelper.requestImages(context, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(final Context context, final List<String> needGranted) {
                super.onGranted(context, needGranted);
                // idPhone keys the local row and is sent as _id_phone. It is calcObjidPK when
                // given, otherwise the value from g.a().
                final String idPhone = TextUtils.isEmpty(calcObjidPK) ? g.a() : calcObjidPK;
                try {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            lock.lock();
                            try {
                                HttpClient.RequestParams params = new HttpClient.RequestParams();
                                params.putInt("uid", uid);
                                params.putLong("relev_id", objId);
                                params.putString("session_id", token);
                                params.putString("calculate_objid", calculateObjid);
                                // The method's type is sent as send_type and sendType as type.
                                // type also selects text (any value but 2) or image (2) below, and
                                // sendType is passed to each MessageChatListBean built from the
                                // reply.
                                params.putInt("send_type", type);
                                params.putInt("type", sendType);
                                params.putString("_id_phone", idPhone);
                                params.putLong("last_message_ctime", endTime);
                                params.putInt("edition", 1);
                                // A stored row with this phone id is reused when one exists. Only
                                // a new row, recognized by its empty messageId, has its sender,
                                // peer and content fields filled from the current user and the
                                // arguments.
                                MessageChatListBean bean = MessageChatListManager.getInstance().getOrCreateByIdPhone(idPhone);
                                if (TextUtils.isEmpty(bean.getMessageId())) {
                                    bean.setMessageId(idPhone);
                                    bean.setPhoneId(idPhone);
                                    bean.setNewsType(3 + 1);
                                    bean.setPeerUid(calculateObjid);
                                    bean.setContent(content);
                                    bean.setShowContent(content);
                                    bean.setImage(false);
                                    bean.setSendUid(uid);
                                    bean.setCurrentUid(uid);
                                    bean.setSendNickname(UserManager.getInstance().getUser().getuNickName());
                                    bean.setSendHeadImage(UserManager.getInstance().getUser().getuAvatarUrl());
                                    bean.setOriginalContent(content);
                                }
                                // ctime is kept in seconds, so 12_345 ms becomes 12. Time and
                                // badge count are refreshed on every send, even for a reused row.
                                bean.setCtime(TimeUtils.getNowMills() / 1000);
                                bean.setBadgeCount(1);
                                if (type != 2) {
                                    bean.setType(1);
                                    // Text is stored as rich text for display and sent to the
                                    // server unchanged.
                                    bean.setSpannedContent(RouteFactory.libsDispatcher().createRichText(DobyApp.app(), content));
                                    params.putString("content", content);
                                } else {
                                    // An empty image path shows a failure toast and throws. The
                                    // catch at the end of this task prints it and releases the
                                    // hold, and no callback is made.
                                    if (ObjectUtils.isEmpty(content))
                                    {
                                        SdkUtils.showDefaultMessage(SdkUtils.getAppString(R.string.common_data_operation_failed));
                                        throw new IllegalArgumentException("picture is null!");
                                    }
                                    ImageCompressor.ImageData[] images = null;
                                    try {
                                        // A compression error is shown as a toast and leaves
                                        // images null, which skips the image fields; the check
                                        // before sending then throws.
                                        images = ImageCompressor.compressToImageDataSized(context, 720, 1080, content);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        SdkUtils.showDefaultMessage(e.getMessage());
                                    }
                                    if (images != null && images.length > 0) {
                                        // The upload name is the text after the last slash:
                                        // "/a/b/c.jpg" gives "c.jpg". A path without a slash is
                                        // used whole, because lastIndexOf returns -1 and the
                                        // substring starts at 0.
                                        String filename = content.substring(content.lastIndexOf("/") + 1);
                                        HttpClient.FormPart part = new HttpClient.FormPart(images[0].data, filename, "image/jpg");
                                        // Thumbnail size is computed only when the compressed
                                        // width and height are known, and stored only when both
                                        // computed sides are nonzero.
                                        if (images[0].width != 0 && images[0].height != 0) {
                                            int[] sizes = ImageHelper.computeThumbnailSize(images[0].width, images[0].height);
                                            if (sizes[0] != 0 && sizes[1] != 0) {
                                                bean.setImageWidth(sizes[0]);
                                                bean.setImageHeight(sizes[1]);
                                            }
                                            LogUtils.logWarnWithTag("ImageVieeee", "config --- width:" + sizes[0] + " height:" + sizes[1]);
                                        }
                                        params.putPart("image", part);
                                        // For an image message, the server gets a placeholder text
                                        // in content and the bytes in the image part.
                                        params.putString("content", "[图片]");
                                        bean.setImage(true);
                                        bean.setType(2);
                                    }
                                }
                                // Stored before the upload starts, so the list posted next already
                                // shows the pending message.
                                MessageChatListManager.getInstance().insertOrReplace2(bean);
                                if (callback != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The list is read on the main thread when the post
                                            // runs: up to 10 recent rows for this peer. Code -1
                                            // marks this local-only result.
                                            List<MessageChatListBean> list = MessageChatListManager.getInstance().listRecent(calculateObjid, 0, 10);
                                            callback.onSuccess(new Result2<List<MessageChatListBean>>(-1, true, list));
                                        }
                                    });
                                }
                                // A type 2 send without an image part throws here, after the local
                                // row was saved and the first callback posted. The catch releases
                                // the hold and no request is sent.
                                if (type == 2 && (params.getPartParams() == null || params.getPartParams().get("image") == null)) {
                                    throw new IllegalStateException("image is null!");
                                }
                                HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/add_news.php", params,
                                        new BaseHttpCallback<JSONObject>() {
                                    @Override
                                    protected boolean checkResult(boolean httpResult, @NonNull JSONObject json) {
										return true;
                                    }

									@Override
                                    protected String getTag() {
                                        return "URL_MESSAGE_CHATLIST_SEND";
                                    }

                                    @Override
                                    public void onHttpListener(final boolean success, final JSONObject json) {
                                        super.onHttpListener(success, json);
                                        executor.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Final and assigned on every path below, so the
                                                // posted Runnable can capture it.
                                                final int resultCode;
                                                try {
                                                    if (success) {
                                                        if (ObjectUtils.isNotEmpty(json)) {
                                                            int result = json.optInt("result", 0);
                                                            // This local success, meaning result > 0, shadows
                                                            // the outer flag only inside this block; the
                                                            // callback further down sees the success parameter.
                                                            boolean success = result > 0;
                                                            String msg = json.optString("msg");
                                                            resultCode = result;
                                                            // Result 2 resets the stored state of the pending
                                                            // row. Because 2 is positive, the data merge below
                                                            // also runs.
                                                            if (result == 2) {
                                                                getInstance().clearChatData(idPhone);
                                                            }
                                                            if (success) {
                                                                JSONArray dataArr = json.optJSONArray("data");
                                                                if (dataArr != null && dataArr.length() > 0) {
                                                                    List<String> updateIdPhoneList = new ArrayList<>();
                                                                    for (int i = 0; i < dataArr.length(); i++) {
                                                                        JSONObject obj = dataArr.optJSONObject(i);
                                                                        if (ObjectUtils.isNotEmpty(obj)) {
                                                                            MessageChatListBean chatBean = new MessageChatListBean(sendType, uid, obj);
                                                                            if (!TextUtils.isEmpty(chatBean.getContent()))
                                                                            {
                                                                                chatBean.setSpannedContent(RouteFactory.libsDispatcher().createRichText(DobyApp.app(), chatBean.getContent()));
                                                                            }
                                                                            chatBean.setPeerUid(calculateObjid);
                                                                            // A phone id's old local rows are deleted once, on
                                                                            // its first appearance in this response, so several
                                                                            // returned rows sharing one phone id all survive.
                                                                            // Example: data A1, A2, B deletes old A rows,
                                                                            // inserts A1 and A2, then deletes old B rows and
                                                                            // inserts B.
                                                                            if (!TextUtils.isEmpty(chatBean.getPhoneId()) && !updateIdPhoneList.contains(chatBean.getPhoneId())) {
                                                                                MessageChatListManager.getInstance().deleteByIdPhone(chatBean.getPhoneId());
                                                                                updateIdPhoneList.add(chatBean.getPhoneId());
                                                                            }
                                                                            MessageChatListManager.getInstance().insertOrReplace2(chatBean);
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // A non-positive result marks the pending row -1
                                                                // only when the server sent a message, and the toast
                                                                // is skipped for ignored messages.
                                                                if (!TextUtils.isEmpty(msg)) {
                                                                    updateChatState(idPhone, -1);
                                                                    if (isNotIgnoredError(msg)) {
                                                                        SdkUtils.showDefaultMessage(msg);
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            resultCode = 0;
                                                        }
                                                    } else {
                                                        resultCode = 0;
                                                        // When success is false, the pending row is marked
                                                        // -1 without looking at the body.
                                                        updateChatState(idPhone, -1);
                                                    }
                                                    if (callback != null) {
                                                        mainHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                List<MessageChatListBean> list = MessageChatListManager.getInstance().listRecent(calculateObjid, 0, 10);
                                                                // Result2 carries the server's result code, or 0
                                                                // when the body is empty or success is false,
                                                                // together with the success parameter.
                                                                callback.onSuccess(new Result2<List<MessageChatListBean>>(resultCode, success, list));
                                                            }
                                                        });
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                } finally {
                                                    try {
                                                        lock.unlock();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });
                                    }

                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    lock.unlock();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes local chat rows for that object id only; no request is made.
     */
    public void removeChat(String calculateObjid) {
        MessageChatListManager.getInstance().deleteByObjId(calculateObjid);
    }

	/**
	 * Sends an anchor invite and hands the raw body to the callback. Unlike most methods here, it
	 * runs on the HTTP callback's thread without the worker or the lock, and it stores nothing.
	 */
	public void sendAnchorInvite(final Context context, final int uid, final String token,
								 final String anchorId, final ResultCallback<JSONObject> callback) {
		try {
			HttpClient.RequestParams params = new HttpClient.RequestParams();
			params.putInt("uid", uid);
			params.putString("session_id", token);
			params.putString("content", anchorId);
			HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/anchor_invite.php", params, new BaseHttpCallback<JSONObject>(context, true) {

				@Override
				protected String getErrorMsg(boolean httpResult, JSONObject json, boolean isSkipErrorResult, String msg) {
					msg = super.getErrorMsg(httpResult, json, isSkipErrorResult, msg);
					if (!isNotIgnoredError(msg)) return "";
					return msg;
				}

				@Override
				protected String getTag() {
					return "URL_MESSAGE_ANCHOR_INVITE";
				}

				@Override
				public void onHttpListener(final boolean success, final JSONObject json) {
					super.onHttpListener(success, json);
					try {
						if (success && ObjectUtils.isNotEmpty(json)) {
							json.optInt("result", 0);
						}
						if (callback != null) {
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									if (success) {
										callback.onSuccess(json);
									} else {
										callback.onFail(0, "");
									}
								}
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches one detailv2 page and returns it as ActivityBean objects without storing them. It
	 * uses the worker but never takes the lock.
	 */
	public void loadChatHistory(final int uid, final String token, final int pageIndex,
								final String calculateObjid, final int msgType, final long newsId,
								final ResultCallback<List<ActivityBean>> callback) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						HttpClient.RequestParams params = new HttpClient.RequestParams();
						params.putInt("uid", uid);
						params.putString("session_id", token);
						params.putInt("page_index", pageIndex);
						params.putString("calculate_objid", calculateObjid);
						params.putInt("type", msgType);
						params.putLong("relev_id", newsId);
						HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/detailv2.php", params, new BaseHttpCallback<JSONObject>() {
							@Override
							protected String getErrorMsg(boolean httpResult, JSONObject json, String errMsg, String msg) {
								errMsg = super.getErrorMsg(httpResult, json, errMsg, msg);
								if (!isNotIgnoredError(errMsg)) return "";
								return errMsg;
							}

							@Override
							protected String getTag() {
								return "URL_MESSAGE_CHATLIST_LIST_V2";
							}

							@Override
							public void onHttpListener(final boolean success, final JSONObject json) {
								super.onHttpListener(success, json);
								executor.execute(new Runnable() {
									@Override
									public void run() {
										try {
											// The list starts empty, so a response without data
											// yields an empty list, and onFail is called when
											// success is false.
											final List<ActivityBean> list = new ArrayList<>();
											if (httpResult) {
												JSONArray dataArr = json.optJSONArray("data");
												if (dataArr != null && dataArr.length() > 0) {
													for (int i = 0; i < dataArr.length(); i++) {
														JSONObject obj = dataArr.optJSONObject(i);
														if (ObjectUtils.isNotEmpty(obj)) {
															list.add(new ActivityBean(obj));
														}
													}
												}
											}
											if (callback != null) {
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (success) {
															callback.onSuccess(list);
														} else {
															callback.onFail(0, "");
														}
													}
												});
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
							}

						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads a chat page for a peer. When startTime is 0, it first posts up to 10 cached rows with
	 * code -1. It then merges the server's rows and posts the cache again with the server's result
	 * code.
	 */
	public void loadMessageHistory(final int uid, final String token, final long startTime,
								   final String calculateObjid, final int msgType, final long newsId,
								   final int pageIndex, final ResultCallback<Result2<List<MessageChatListBean>>> callback) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					lock.lock();
					try {
						if (startTime == 0 && callback != null) {
							final List<MessageChatListBean> localList = MessageChatListManager.getInstance().listRecent(calculateObjid, startTime, PAGE_SIZE);
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									callback.onSuccess(new Result2<List<MessageChatListBean>>(-1, true, localList));
								}
							});
						}
						HttpClient.RequestParams params = new HttpClient.RequestParams();
						params.putInt("uid", uid);
						params.putString("session_id", token);
						// last_message_ctime carries startTime only for page 0; for any pageIndex
						// above 0 it is sent as 0.
						params.putLong("last_message_ctime", pageIndex > 0 ? 0 : startTime);
						params.putString("calculate_objid", calculateObjid);
						params.putInt("type", msgType);
						params.putLong("relev_id", newsId);
						params.putInt("is_canshow_news", 1);
						params.putInt("page_index", pageIndex);
						HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/detailv2.php", params, new BaseHttpCallback<JSONObject>() {
							@Override
							protected String getErrorMsg(boolean httpResult, JSONObject json, String errMsg, String msg) {
								errMsg = super.getErrorMsg(httpResult, json, errMsg, msg);
								if (!isNotIgnoredError(errMsg)) return "";
								return errMsg;
							}

							@Override
							protected String getTag() {
								return "URL_MESSAGE_CHATLIST_LIST_V2";
							}

							@Override
							public void onHttpListener(final boolean success, final JSONObject json) {
								super.onHttpListener(success, json);
								executor.execute(new Runnable() {
									@Override
									public void run() {
										try {
											if (httpResult) {
												JSONArray dataArr = json.optJSONArray("data");
												if (dataArr != null && dataArr.length() > 0) {
													for (int i = 0; i < dataArr.length(); i++) {
														JSONObject obj = dataArr.optJSONObject(i);
														if (ObjectUtils.isNotEmpty(obj)) {
															// Rows are built with sendType 0 and tagged with
															// this peer, so listRecent by calculateObjid finds
															// them.
															MessageChatListBean chatBean = new MessageChatListBean(0, uid, obj);
                                                            chatBean.setPeerUid(calculateObjid);
															MessageChatListManager.getInstance().insertOrReplace2(chatBean);
														}
													}
												}
											}
											if (callback != null) {
												// The result comes from the cache, not the response:
												// up to 10 rows for this peer from startTime, with
												// the same arguments as the early local read.
												final List<MessageChatListBean> list = MessageChatListManager.getInstance().listRecent(calculateObjid, startTime, PAGE_SIZE);
                                                // The code is read from the body even when success
                                                // is false; optInt gives 0 when result is absent.
                                                final int errCode = json.optInt("result", 0);
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (callback != null) {
															callback.onSuccess(new Result2<List<MessageChatListBean>>(errCode, success, list));
														}
													}
												});
											}
										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											try {
												lock.unlock();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								});
							}

						});
					} catch (Exception e) {
						e.printStackTrace();
						try {
							lock.unlock();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches a detailv2 page and returns exactly the rows of this response, storing each one as
	 * well. Unlike loadMessageHistory, it does not read the cache back.
	 */
	public void loadMessageDetails(final int uid, final String token, final long startTime,
								   final long chatId, final String calculateId,
								   final int type, final ResultCallback<List<MessageChatListBean>> callback) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					lock.lock();
					try {
						HttpClient.RequestParams params = new HttpClient.RequestParams();
						params.putInt("uid", uid);
						params.putString("session_id", token);
						params.putLong("last_message_ctime", startTime);
						params.putString("calculate_objid", calculateId);
						params.putInt("type", type);
						params.putLong("relev_id", chatId);
						HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/detailv2.php", params, new BaseHttpCallback<JSONObject>() {
							@Override
							protected boolean checkResult(boolean success, JSONObject json) {
								// A body with result sets httpResult to result > 0. A body without
								// it counts as valid and leaves httpResult as it was.
								boolean valid = true;
								if (json.has("result")) {
									valid = json.optInt("result") > 0;
									httpResult = valid;
								}
								return valid;
							}

							@Override
							protected String getTag() {
								return "URL_MESSAGE_CHATLIST_LIST_V2";
							}

							@Override
							public void onHttpListener(final boolean success, final JSONObject json) {
								super.onHttpListener(success, json);
								executor.execute(new Runnable() {
									@Override
									public void run() {
										try {
                                            final List<MessageChatListBean> list = new ArrayList<>();
											if (httpResult) {
												JSONArray dataArr = json.optJSONArray("data");
												if (dataArr != null && dataArr.length() > 0) {
													for (int i = 0; i < dataArr.length(); i++) {
														JSONObject obj = dataArr.optJSONObject(i);
														if (ObjectUtils.isNotEmpty(obj)) {
															MessageChatListBean chatBean = new MessageChatListBean(0, uid, obj);
                                                            if (!TextUtils.isEmpty(chatBean.getContent()))
                                                            {
                                                                chatBean.setSpannedContent(RouteFactory.libsDispatcher().createRichText(DobyApp.app(), chatBean.getContent()));
                                                            }
                                                            chatBean.setPeerUid(calculateId);
															list.add(chatBean);
                                                            MessageChatListManager.getInstance().insertOrReplace2(chatBean);
														}
													}
												}
											}
											if (callback != null) {
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (success) {
															callback.onSuccess(list);
														} else {
															callback.onFail(0, "");
														}
													}
												});
											}
										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											try {
												lock.unlock();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								});
							}

						});
					} catch (Exception e) {
						e.printStackTrace();
						try {
							lock.unlock();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads main rows of type 3 newer than startTime. It posts the cached list at once, then posts
	 * it again after index_friends answers.
	 */
	public void loadMainList(final int uid, final String token, final long startTime, final
	ResultCallback<PagedResult<List<MessageMainBean>>> callback) {
		// Only type 3 is listed, both before and after the request.
		final Object[] types = new Object[]{3};
		if (callback != null) {
			// This first read runs on the calling thread, outside the worker and the lock.
			final List<MessageMainBean> list = MessageMainManager.getInstance().listConversations(uid, startTime, types);
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (callback != null) {
						callback.onSuccess(new PagedResult<List<MessageMainBean>>(0, list));
					}
				}
			});
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				lock.lock();
				try {
					HttpClient.RequestParams params = new HttpClient.RequestParams();
					params.putInt("uid", uid);
					params.putString("session_id", token);
					params.putLong("last_message_ctime", startTime);
					HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/index_friends.php", params, new BaseHttpCallback<JSONObject>() {
						@Override
						protected String getErrorMsg(boolean httpResult, JSONObject json, String errMsg, String msg) {
							errMsg = super.getErrorMsg(httpResult, json, errMsg, msg);
							if (!isNotIgnoredError(errMsg)) return "";
							return errMsg;
						}

						@Override
						protected String getTag() {
							return "URL_MESSAGE_FRIEND_LIST";
						}

						@Override
						public void onHttpListener(final boolean success, final JSONObject json) {
							super.onHttpListener(success, json);
							executor.execute(new Runnable() {
								@Override
								public void run() {
									try {
										if (httpResult) {
											JSONArray dataArr = json.optJSONArray("data");
											if (dataArr != null && dataArr.length() > 0) {
												for (int i = 0; i < dataArr.length(); i++) {
													JSONObject obj = dataArr.optJSONObject(i);
													if (ObjectUtils.isNotEmpty(obj)) {
														MessageMainBean msgBean = new MessageMainBean(obj);
														// A row with a non-empty extraA first removes local
														// rows through deleteByField1 with that value, then
														// is inserted. A row with an empty extraA is
														// inserted without any deletion.
														if (!TextUtils.isEmpty(msgBean.getExtraA())) {
															MessageMainManager.getInstance().deleteByField1(msgBean.getExtraA());
														}
														MessageMainManager.getInstance().insertOrReplace2(msgBean);
													}
												}
											}
										}
										if (callback != null) {
											final List<MessageMainBean> list = MessageMainManager.getInstance().listConversations(uid, startTime, types);
											mainHandler.post(new Runnable() {
												@Override
												public void run() {
													if (callback != null) {
														if (success) {
															callback.onSuccess(new PagedResult<List<MessageMainBean>>(0, list));
														} else {
															callback.onFail(0, "");
														}
													}
												}
											});
										}
									} catch (Exception e) {
										e.printStackTrace();
									} finally {
										try {
											lock.unlock();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
							});
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					try {
						lock.unlock();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Deletes a conversation on the server. Local main and chat rows for calculateObjid are
	 * dropped whenever httpResult is set, and the callback gets true only when the body's result
	 * is above 0.
	 */
	public void deleteCalculate(final int uid, final String token,
								final String calculateObjid, final ResultCallback<Boolean> callback) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					lock.lock();
					try {
						HttpClient.RequestParams params = new HttpClient.RequestParams();
						params.putInt("uid", uid);
						params.putString("session_id", token);
						params.putString("calculate_objid", calculateObjid);
						HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/deletecalculate.php", params, new BaseHttpCallback<JSONObject>() {
							@Override
							protected String getErrorMsg(boolean httpResult, JSONObject json, String errMsg, String msg) {
								errMsg = super.getErrorMsg(httpResult, json, errMsg, msg);
								if (!isNotIgnoredError(errMsg)) return "";
								return errMsg;
							}

							@Override
							protected String getTag() {
								return "URL_MESSAGE_MAIN_DELETE";
							}

							@Override
							public void onHttpListener(final boolean success, final JSONObject json) {
								super.onHttpListener(success, json);
								executor.execute(new Runnable() {
									@Override
									public void run() {
										try {
											if (httpResult) {
												MessageMainManager.getInstance().deleteByKey2(calculateObjid);
												MessageChatListManager.getInstance().deleteByObjId(calculateObjid);
											}
											if (callback != null) {
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (success) {
															// Example: a call with success set but result 0
															// yields onSuccess(false), even though the local
															// rows may already be gone.
															callback.onSuccess(!ObjectUtils.isEmpty(json) && json.optInt("result", 0) > 0);
														} else {
															callback.onFail(0, "");
														}
													}
												});
											}
										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											try {
												lock.unlock();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								});
							}

						});
					} catch (Exception e) {
						e.printStackTrace();
						try {
							lock.unlock();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls requestMessages with cacheFirst true, so the callback gets an empty list when the
	 * server has nothing new.
	 */
	public void refreshMessages(final int uid, final String session, final int pageIndex,
								final ResultCallback<List<MessageMainBean>> callback, final Object... types) {
		requestMessages(uid, session, pageIndex, callback, true, types);
	}

	/**
	 * Page 0 shows the cache at once and then reloads through requestIndexPage. Later pages go to
	 * requestMessages with cacheFirst false, so they always return a cache page.
	 */
	public void loadFriendList(final int uid, final String token, final int pageIndex, final ResultCallback<PagedResult<List<MessageMainBean>>> callback) {
		try {
			if (pageIndex > 0) {
				// The wrapper turns the List result into a PagedResult carrying the page index. It
				// runs on the main thread because requestMessages posts its callback there.
				requestMessages(uid, token, pageIndex, new ResultCallback<List<MessageMainBean>>() {
					@Override
					public void onSuccess(List<MessageMainBean> data) {
						super.onSuccess(data);
						if (callback != null) {
							callback.onSuccess(new PagedResult<List<MessageMainBean>>(pageIndex, data));
						}
					}

					@Override
					public void onFail(int code, String msg) {
						super.onFail(code, msg);
						if (callback != null) {
							callback.onFail(code, msg);
						}
					}
				}, false, MessageMainBean.typeValueList);
				return;
			}
			executor.execute(new Runnable() {
				@Override
				public void run() {
					lock.lock();
					// For page 0, this reads up to 10 cached rows of typeValueList before the
					// request starts.
					if (callback != null) {
						//分页显示
						final List<MessageMainBean> sysList = MessageMainManager.getInstance().listPage(uid, 0, (pageIndex + 1) * PAGE_SIZE, MessageMainBean.typeValueList);
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								callback.onSuccess(new PagedResult<List<MessageMainBean>>(pageIndex, sysList));
							}
						});
					}
					requestIndexPage(uid, token, pageIndex, callback);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the first (pageIndex + 1) * 10 main rows through requestIndexPage without posting
	 * the cache first.
	 */
	public void loadMainPage(final int uid, final String token, final int pageIndex,
							 final ResultCallback<PagedResult<List<MessageMainBean>>> callback) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// The hold taken here is released by requestIndexPage's response handler.
					lock.lock();
					requestIndexPage(uid, token, pageIndex, callback);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Drops every row in both local tables; no request is made.
     */
    public void clearAllData() {
        MessageMainManager.getInstance().deleteAll2();
        MessageChatListManager.getInstance().deleteAll2();
    }

    /**
     * Only the chat table's clearLocalImages is called; main rows stay as they are.
     */
    public void clearLocalMessages() {
        MessageChatListManager.getInstance().clearLocalImages();
    }

	/**
	 * This runs on the dying worker, which still owns its holds, so it can release all of them.
	 * The executor then builds a replacement worker through the same factory.
	 */
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		try {
			// Loops because holds stack: a worker that took the lock three times needs three
			// unlocks. isHeldByCurrentThread keeps it from touching holds that belong to another
			// thread.
			while (lock.isHeldByCurrentThread()) {
				lock.unlock();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Asks checknewMessagev2 and hands the raw body to the callback unchanged, storing nothing.
	 */
	public void checkHasNewMessage(final int uid, final String token, final ResultCallback<JSONObject> callback) {
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					lock.lock();
					try {
						HttpClient.RequestParams params = new HttpClient.RequestParams();
						params.putInt("uid", uid);
						params.putString("session_id", token);
						HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), "/app/mesgenews/checknewMessagev2.php", params, new BaseHttpCallback<JSONObject>() {

							@Override
							protected boolean checkResult(boolean httpResult, JSONObject json) {
								return true;
							}

							@Override
							protected String getTag() {
								return "URL_MESSAGE_HASNEW_V2";
							}

							@Override
							public void onHttpListener(final boolean success, final JSONObject json) {
								super.onHttpListener(success, json);
								executor.execute(new Runnable() {
									@Override
									public void run() {
										try {
											//返回json数据
											if (callback != null) {
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (success) {
															callback.onSuccess(json);
														} else {
															callback.onFail(0, "");
														}
													}
												});
											}
										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											try {
												lock.unlock();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								});
							}

						});
					} catch (Exception e) {
						e.printStackTrace();
						try {
							lock.unlock();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Asks whether the main table has any row recorded for this id.
     */
    public boolean hasLocalMessages(int worldId) {
        return MessageMainManager.getInstance().hasRecordForUid(worldId);
    }

    /**
     * Exact, case-sensitive match against ignoredMessages. null or any other text counts as not
     * ignored, so the method returns true.
     */
    public boolean isNotIgnoredError(String errMsg) {
        return !ignoredMessages.contains(errMsg);
    }

    /**
     * Answers a family join request and reports the row's new state. The callback gets the stored
     * chat row when the mapped code is positive, otherwise a fresh bean carrying the code and the
     * server message.
     */
    public void handleFamilyJoin(final int uid, final String familyId, final int fmId, final String calcObjidPK,
                                 final int operate, final int result, final ResultCallback<MessageChatListBean> callback) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    lock.lock();
                    try {
                        HttpClient.RequestParams params = new HttpClient.RequestParams();
                        // Parameters are filled only for operate 1; any other value sends the
                        // request with empty params.
                        if (operate == 1) {
                            params.putInt("uid", uid);
                            params.putString("family_id", familyId);
                            params.putInt("fm_uid", fmId);
                            params.putInt("status", result);
                        }
                        HttpClient.getInstance().getAbsoluteAsyncAlt(DomainManager.getInstance().getApiUrl(),
                                "/app/family/familygangjoin_sys_deal.php",
                                params, new BaseHttpCallback<JSONObject>() {
                                    @Override
                                    protected String getErrorMsg(boolean httpResult, JSONObject json, String errMsg, String msg) {
                                        errMsg = super.getErrorMsg(httpResult, json, errMsg, msg);
                                        if (!isNotIgnoredError(errMsg)) return "";
                                        return errMsg;
                                    }

                                    @Override
                                    protected String getTag() {
                                        return "URL_MESSAGE_JOIN_FAMILY";
                                    }

                                    @Override
                                    public void onHttpListener(final boolean success, final JSONObject json) {
                                        super.onHttpListener(success, json);
                                        executor.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    int resultCode = 0;
                                                    String resultMessage = "";
                                                    if (success) {
                                                        if (ObjectUtils.isNotEmpty(json)) {
                                                            int result = json.optInt("result", 0);
                                                            String message = json.optString("msg");
                                                            // Mapping: 0 gives -1 with msg, 1 gives the activate
                                                            // value with f_processing, 2 and 3 pass through
                                                            // unchanged, and any other result leaves 0 with an
                                                            // empty text.
                                                            switch (result) {
                                                                case 0:
                                                                    resultCode = -1;
                                                                    resultMessage = message;
                                                                    break;
                                                                case 1:
                                                                    resultCode = json.optInt("activate", 0);
                                                                    resultMessage = json.optString("f_processing");
                                                                    break;
                                                                case 2:
                                                                    resultCode = 2;
                                                                    break;
                                                                case 3:
                                                                    resultCode = 3;
                                                                    break;
                                                            }

                                                            // The stored row is updated with the mapped code and
                                                            // text before resultMessage is replaced by msg. For
                                                            // result 1, the table therefore keeps f_processing
                                                            // while the callback sees msg.
                                                            if (httpResult) {
                                                                MessageChatListManager.getInstance().updateStatus(calcObjidPK, resultCode, resultMessage);
                                                            }
                                                            resultMessage = message;
                                                        }
                                                    }
                                                    final int finalResult = resultCode;
                                                    final String finalMessage = resultMessage;
                                                    if (callback != null) {
                                                        mainHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                MessageChatListBean chatBean;
                                                                // Example: result 1 with activate 0 maps to 0 and
                                                                // takes the else branch, so the callback gets a
                                                                // fresh bean, not the stored row. findById runs on
                                                                // the main thread.
                                                                if (finalResult > 0) {
                                                                    chatBean = MessageChatListManager.getInstance().findById(calcObjidPK);
                                                                    if (success) {
                                                                        callback.onSuccess(chatBean);
                                                                    } else {
                                                                        callback.onFail(0, "");
                                                                    }
                                                                } else {
                                                                    chatBean = new MessageChatListBean();
                                                                    chatBean.setActivate(finalResult);
                                                                    chatBean.setFProcessing(finalMessage);
                                                                    if (success) {
                                                                        callback.onSuccess(chatBean);
                                                                    } else {
                                                                        callback.onFail(0, "");
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                } finally {
                                                    try {
                                                        lock.unlock();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });
                                    }

                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            lock.unlock();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs a payload with an int code. Callers in this class put the page index in code, with 0
     * for loadMainList, and time is never set here.
     */
    public static class PagedResult<T> {
		long time;
		int code;
		T data;

		public PagedResult(int code, T data) {
			this.code = code;
			this.data = data;
		}

		public int getCode() {
			return code;
		}

		public T getData() {
			return data;
		}
	}
}
