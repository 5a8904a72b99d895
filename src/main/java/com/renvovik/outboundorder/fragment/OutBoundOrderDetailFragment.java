/*
 * Shows one outbound order's detail and its paged leave-message list, handling message entry,
 * hold-to-record voice input, likes and newly added quotes. The order's tags, image pager and
 * recent quotes are built into a header view placed at the top of the message adapter. The view
 * model, created in initViewModel, talks back through the OutBoundOrderDetailCallBack methods
 * here. initAll must build the adapter before showDetail runs, and appendQuote depends on
 * showDetail having set headBinding.
 */
package com.renvovik.outboundorder.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.adapter.BaseLoopImgAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.rollviewpager.OnItemClickListener;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.httpbundle.bean.outboundorder.QuoteResult;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.FactoryInfoActivity;
import com.renvovik.outboundorder.adapter.LeaveMessageAdapter;
import com.renvovik.outboundorder.callback.OutBoundOrderDetailCallBack;
import com.renvovik.outboundorder.databinding.FragmentOutboundOrderDetailBinding;
import com.renvovik.outboundorder.databinding.HeadOutBoundOrderDetailBinding;
import com.renvovik.outboundorder.databinding.ItemFractoryViewBinding;
import com.renvovik.outboundorder.view.AudioPopupWindow;
import com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model gets this fragment twice: through its constructor in initViewModel and again
 * through setCallBack in initAll.
 */
public class OutBoundOrderDetailFragment extends BaseNewLibBindingFragment implements OutBoundOrderDetailCallBack {

    /**
     * Assigned only in initViewModel; every other method here reads it without a null check, so
     * initViewModel has to run first.
     */
    public OutBoundOrderDetailFragmentVM viewModel;
    /**
     * Replaced by a fresh inflation on each showDetail call and null before the first one, which
     * appendQuote relies on not happening.
     */
    private HeadOutBoundOrderDetailBinding headBinding;
    private FragmentOutboundOrderDetailBinding binding;
    private LeaveMessageAdapter leaveMessageAdapter;
    private final String tagName = OutBoundOrderDetailFragment.class.getSimpleName();
    /**
     * A new popup is created on every ACTION_DOWN; the later UP, MOVE and CANCEL events dismiss
     * whichever popup was created last.
     */
    private AudioPopupWindow audioPopupWindow;

    @Override
    public BaseVM initViewModel() {
        viewModel = new OutBoundOrderDetailFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_outbound_order_detail;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        viewModel.setCallBack(this);
        // The cast only holds because setLayout returns the layout that generates
        // FragmentOutboundOrderDetailBinding.
        binding = (FragmentOutboundOrderDetailBinding) baseBinding;
        binding.setVm(viewModel);
        // Binds whatever detail the view model holds before the arguments are read; showDetail
        // binds the argument's data again later.
        binding.setData(viewModel.getDetail().getData());
        initLeaveMessageAdapter();
        addAnimation();
        initListeners();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "dataBean" argument yields null, which is handed to setDetail as is.
            OutBoundOrderDetail.DataBean detailInBundle = (OutBoundOrderDetail.DataBean) bundle.getSerializable("dataBean");
            viewModel.setDetail(detailInBundle);
        }
        viewModel.getIntentData();
        //  正常来说 bean里有orderId 这里增加判断orderId 防止后续调用接口需要orderId置空
        //  参数值不存在的情况
        if (!CommonUtils.isEmpty(viewModel.getOrderId())
                && (viewModel.getDetail().getData() != null)) {
            // Passing true asks for the first page, matching onRefresh; onLoadMore passes false
            // for the next page.
            viewModel.getLeaveMessageList(true);
            showDetail(viewModel.getDetail().getData());
            //第一防止后台返回空串
            viewModel.hasCollet.set("1".equals(viewModel.getDetail().getData().getCollection()));
        }
    }


    @Override
    public String getTAG() {
        return tagName;
    }


    private void initListeners() {
        // Sends only on an ENTER key-down and consumes it, so the matching key-up cannot send the
        // message a second time. Other keys return false so normal typing reaches the field.
        binding.etLeaveMessage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                JLog.d(tagName, "keyCode= " + keyCode);
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction()) {
                    viewModel.leaveMessage(false, binding.etLeaveMessage.getText().toString(), null);
                    return true;
                }
                return false;
            }
        });

        binding.rlLeaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 holds the header added in showDetail, so position 1 is the first
                // message row; with no messages the tap does nothing.
                if (leaveMessageAdapter.getData() != null && leaveMessageAdapter.getData().size() > 0) {
                    binding.crv.getRv().scrollToPosition(1);
                }
            }
        });

        // The listener returns true for every action, which keeps the touch stream coming to it;
        // consuming ACTION_DOWN is what lets the MOVE, UP and CANCEL events arrive at all.
        binding.ivVoiceBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        JLog.d(tagName, "ACTION_DOWN");
                        viewModel.doAudioManager(0);
                        // The popup is a 158 dp square, so on a density-2 screen it is 316 by 316
                        // pixels.
                        int px = DensityUtil.dpToPx(getActivity(), 158);

                        audioPopupWindow = new AudioPopupWindow(getActivity(), px, px, new
                                AudioPopupWindow.AudioPopupWindowCallBack() {
                                    @Override
                                    public float getVoice() {
                                        // The popup polls this after startGetData. A value of -1
                                        // stops the recorder with 2 and then closes the popup with
                                        // the time-limit toast. runOnUiThread keeps that work on
                                        // the main thread whichever thread does the polling.
                                        float data = viewModel.getVoiceData();
                                        if (data == -1) {
                                            viewModel.doAudioManager(2);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    audioPopupWindow.dismiss();
                                                    CommonUtils.showToast("录音时间到最大值");
                                                }
                                            });
                                        }
                                        return data;
                                    }
                                });
                        audioPopupWindow.showAtLocation(binding.rlRoot, Gravity.CENTER, 0, 0);
                        audioPopupWindow.startGetData();

                        break;
                    case MotionEvent.ACTION_UP:
                        JLog.d(tagName, "ACTION_UP");
                        // UP, MOVE and CANCEL all act only while getAudioRecordStatus() returns 0.
                        // Once the view model reports another status, the later events leave the
                        // popup and recorder alone.
                        if (viewModel.getAudioRecordStatus() == 0) {
                            audioPopupWindow.dismiss();
                            viewModel.doAudioManager(2);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // These two log calls are diagnostics only and have no effect on whether
                        // the recording is cancelled.
                        JLog.d(tagName, "ACTION_MOVE \n event.x = " + event.getX() + "\n event.y = " + event.getY());
                        JLog.d(tagName, "binding.ivVoiceBtn.getX() = " + binding.ivVoiceBtn.getX()
                                + "\nbinding.ivVoiceBtn.getY() = " + binding.ivVoiceBtn.getY()
                                + "\nbinding.ivVoiceBtn.getWidth() = " + binding.ivVoiceBtn.getWidth()
                                + "\nbinding.ivVoiceBtn.getHeight() = " + binding.ivVoiceBtn.getHeight());

                        // 手指移出按钮区域则取消录音
                        if (viewModel.getAudioRecordStatus() == 0) {
                            // Coordinates are relative to the button, so leaving the button's
                            // width or height range on either axis cancels the recording. This
                            // runs only while the status is 0.
                            if (event.getX() < 0 || event.getX() > v.getWidth() || event.getY() < 0 || event.getY() > v.getHeight()) {
                                // For example, on a 120 px wide button a finger at x = 125 or x =
                                // -1 cancels, while x = 119 keeps recording; a cancel passes 1,
                                // the same as ACTION_CANCEL.
                                audioPopupWindow.dismiss();
                                viewModel.doAudioManager(1);
                                CommonUtils.showToast("录音已取消");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        JLog.d(tagName, "ACTION_CANCEL");
                        if (viewModel.getAudioRecordStatus() == 0) {
                            audioPopupWindow.dismiss();
                            viewModel.doAudioManager(1);
                        }
                        break;
                    default:
                        break;

                }
                return true;
            }
        });

    }


    private void initLeaveMessageAdapter() {
        // Starts with no data; each like tap is forwarded with its callback to viewModel.doZan, so
        // the adapter itself receives the result.
        leaveMessageAdapter = new LeaveMessageAdapter(null,
                new LeaveMessageAdapter.LeaveMessageAdapterListener() {
                    @Override
                    public void onZan(String id, ServiceCallback<Base> cb) {
                        viewModel.doZan(id, cb);
                    }
                });

        binding.crv.setAdapter(leaveMessageAdapter);
        leaveMessageAdapter.bindToRecyclerView(binding.crv.getRv());
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // The current list is cleared in place and redrawn before the first page is
                // requested again. Otherwise the refreshed results would be appended after the
                // stale ones.
                leaveMessageAdapter.getData().clear();
                leaveMessageAdapter.notifyDataSetChanged();
                viewModel.getLeaveMessageList(true);
            }

            @Override
            public void onLoadMore() {
                viewModel.getLeaveMessageList(false);
            }
        });
    }


    @Override
    public void showLeaveMessages(List<LeaveMessageList.DataBean> list, boolean isRefresh) {
        // Stops the pull-to-refresh spinner if this result answers a refresh.
        if (binding.crv.getSrl().isRefreshing()) {
            binding.crv.setRefreshing(false);
        }
        //  结束本次的加载并且显示没有数据的显示内容
        if (list == null || list.size() == 0) {
            // A null or empty page ends the load-more cycle with false; a non-empty page is
            // appended after the existing rows.
            leaveMessageAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            leaveMessageAdapter.notifyDataChangedAfterLoadMore(list);
        }
    }

    public void showDetail(OutBoundOrderDetail.DataBean data) {
        // The bottom bar stays hidden until a detail is shown.
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.setData(data);
        OutBoundOrderDetail.DataBean.OrderBean order = data.getOrder();
        // Removing the old header first means a second call replaces the header rather than
        // stacking another one above it.
        leaveMessageAdapter.removeAllHeaderView();
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.head_out_bound_order_detail, null, false);
        headBinding.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), FactoryInfoActivity.class);
                Bundle bundle = new Bundle();
                // The member id is read from data when the click happens and passed to
                // FactoryInfoActivity under "memberId".
                bundle.putString("memberId", data.getOrder().getMember_id());
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
        headBinding.setData(data);
        if (!CommonUtils.isEmpty(order.getTag())) {
            // A comma list such as "a,b" becomes two tag views. Because String.split drops
            // trailing empty strings, "a,b," also gives two.
            if (order.getTag().contains(",")) {
                String[] tags = order.getTag().split(",");
                for (String tag : tags) {
                    addTagView(headBinding.plTag, tag);
                }
            } else {
                addTagView(headBinding.plTag, order.getTag());
            }
        }
        // The looping pager shows each ImgBean by using its getL_ident() value as the image URL.
        headBinding.rpv.setAdapter(new BaseLoopImgAdapter(headBinding.rpv, order.getImg()) {
            @Override
            public String getImageUrl(Object data) {
                return toImageUrl((OutBoundOrderDetail.DataBean.OrderBean.ImgBean) data);
            }

            public String toImageUrl(OutBoundOrderDetail.DataBean.OrderBean.ImgBean data) {
                return data.getL_ident();
            }
        });
        headBinding.rpv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                ArrayList<Uri> imgCache = new ArrayList<>();
                // The gallery receives a one-element list holding only the tapped image, under
                // "list_uri_key".
                imgCache.add(Uri.parse(order.getImg().get(position).getL_ident()));
                bundle.putSerializable("list_uri_key", imgCache);
                doIntent(BeautyImageGalleryActivity.class, bundle);
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headBinding.rpv.getLayoutParams();

        // Setting the height to the screen width makes the pager square, for example 1080 by 1080
        // px on a 1080 px wide screen. The cast assumes the pager sits in a RelativeLayout.
        layoutParams.height = DensityUtil.getScreenWidth(getActivity());
        headBinding.rpv.setLayoutParams(layoutParams);
        // Quotes are added in list order; a null or empty list adds none.
        if (data.getOrderOffer() != null && data.getOrderOffer().size() > 0) {
            for (OutBoundOrderDetail.DataBean.OrderOfferBean orderOfferBean : data.getOrderOffer()) {
                addOfferView(orderOfferBean, headBinding.llRecentQuotation);
            }
        }
        // The header is attached only after all its parts are filled in.
        leaveMessageAdapter.addHeaderView(headBinding.getRoot());
    }

    @Override
    public void appendLeaveMessage(LeaveMessageList.DataBean dataBean) {
        // Clears the input, then reuses the load-more append path by wrapping the single message
        // in a list, and scrolls to the first row below the header.
        binding.etLeaveMessage.setText("");
        List<LeaveMessageList.DataBean> addData = new ArrayList<>();
        addData.add(dataBean);
        leaveMessageAdapter.notifyDataChangedAfterLoadMore(addData);
        binding.crv.getRv().scrollToPosition(1);
    }

    @Override
    public void toggleKeyboard(boolean show) {
        if (show) {
            // Focus is requested before opening the keyboard so the keyboard targets the message
            // field.
            binding.etLeaveMessage.requestFocus();
            KeyBoardUtil.openKeyboard(binding.etLeaveMessage);
        } else {
            KeyBoardUtil.closeKeyWords(getActivity());
        }
    }

    /**
     * 增加最近报价
     *
     * @param offerBean
     */
    public void appendQuote(QuoteResult.DataBean offerBean) {
        // Only company, area, creation time, read flag and offer id are copied; every other field
        // of the new bean keeps its default.
        OutBoundOrderDetail.DataBean.OrderOfferBean orderOfferBean = new OutBoundOrderDetail.DataBean.OrderOfferBean();
        orderOfferBean.setCo_area(offerBean.getCo_area());
        orderOfferBean.setCompany(offerBean.getCompany());
        orderOfferBean.setCreate_time(offerBean.getCreate_time());
        orderOfferBean.setIs_read(offerBean.getIs_read());
        orderOfferBean.setOrderOffer_id(offerBean.getOrderOffer_id());
        // The list is created when it was null or empty. The quote is stored and the row view is
        // added in every case.
        if (viewModel.getDetail().getData().getOrderOffer() == null
                || viewModel.getDetail().getData().getOrderOffer().size() == 0) {
            viewModel.getDetail().getData().setOrderOffer(new ArrayList<OutBoundOrderDetail.DataBean.OrderOfferBean>());
        }
        viewModel.getDetail().getData().getOrderOffer().add(orderOfferBean);
        // Both the stored detail and the on-screen quote list are updated, which needs headBinding
        // from a prior showDetail call.
        addOfferView(orderOfferBean, headBinding.llRecentQuotation);
    }


    @Override
    public boolean checkPermissions() {
        // Because && short-circuits, the audio permission is checked only when the file permission
        // check passes.
        return PermissionCompat.getInstance().checkFilePermission(getActivity()) && PermissionCompat
                .getInstance().checkReadAudioPermission(getActivity());
    }

    public void addOfferView(OutBoundOrderDetail.DataBean.OrderOfferBean orderOfferBean, LinearLayout layout) {
        // Inflated without a parent, so the row gets default layout params from addView rather
        // than those in its layout file.
        ItemFractoryViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_fractory_view, null, false);
        itemBinding.setData(orderOfferBean);
        layout.addView(itemBinding.getRoot());

    }

    public void addTagView(PredicateLayout layout, String tag) {
        TextView textView = new TextView(layout.getContext());
        textView.setBackgroundResource(R.drawable.shape_factor_tag);
        textView.setTextColor(layout.getContext().getResources().getColor(R.color.text_gray));
        // Horizontal padding is 5 dp on each side, converted to pixels for the current screen.
        textView.setPadding(DensityUtil.dpToPx(getActivity(), 5), 0, DensityUtil
                .dpToPx(getActivity(), 5), 0);
        textView.setText(tag);
        layout.addView(textView);
        // A new TextView has no layout params until it is added, so this read must come after
        // addView.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The height of 30 is raw pixels, unlike the padding above, which is converted from dp.
        layoutParams.height = 30;
        textView.setGravity(Gravity.CENTER);
    }

}
