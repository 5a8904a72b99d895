/*
 * Shows message types as toggle tags and lets the user switch each one on or off. Creating a
 * holder sizes the tag to a third of the screen width after margins; binding styles the tag from
 * the item's status and wires a click that flips the status in the list item itself and restyles
 * the tag. The changed statuses can be read back from the same list afterwards.
 */
package com.renvovik.trading.adapter.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.MessageRemindVH;
import com.renvovik.httpbundle.bean.SetMsgType;

import java.util.List;

public class MessageRemindAdapter extends RecyclerView.Adapter {

	// log控制标记
	private final String TAG = MessageRemindAdapter.class.getSimpleName();

	private List<SetMsgType.Data.TypeData> types;

	private Context context;

	public MessageRemindAdapter(Context context, List<SetMsgType.Data.TypeData> list) {
		this.context = context;
		this.types = list;

		// Logs the size at construction, so a null list throws here.
		JLog.i(TAG, "list.size = " + this.types.size());

	}

	/**
	 * JELLY_BEAN is the API level that added View.setBackground, used by applyStatusStyle.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((MessageRemindVH) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createMessageRemindViewHolder(parent, viewType);
	}

	/**
	 * 绑定view
	 * @param parent 所在recycleView
	 * @param viewType 视图类型
	 * @return 返回装备好的viewHolder
	 */
	public MessageRemindVH createMessageRemindViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_messageremind, parent, false);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.findViewById(R.id.tv_tag1).getLayoutParams();
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		// Example: a 1080 px wide screen at density 3 makes 8 dp 24 px, so the width is (1080 −
		// 96) / 3 = 328 px.
		int width = wm.getDefaultDisplay().getWidth();
		// 每行三个标签，扣除四个间距后均分屏幕宽度
		lp.width = (width - DensityUtil.dpToPx(context, 8.0F) * 4) / 3;
		view.findViewById(R.id.tv_tag1).setLayoutParams(lp);
		return new MessageRemindVH(view);
	}

	/**
	 * 绑定数据
	 * @param viewHolder viewHolder
	 * @param position 位子信息
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void bindItem(final MessageRemindVH viewHolder, final int position) {
		// Style and text come from the list item each bind, so a recycled holder shows the current
		// status.
		SetMsgType.Data.TypeData item = types.get(position);
		applyStatusStyle(item.getStatus(), viewHolder.tv_tag1);
		viewHolder.tv_tag1.setText(item.getType_name());
		viewHolder.tv_tag1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Status 0 becomes 1 and any other value becomes 0, for example 2 becomes 0; the
				// change is stored in the list item, so it survives rebinding.
				types.get(position).setStatus(types.get(position).getStatus() == 0 ? 1 : 0);
				applyStatusStyle(types.get(position).getStatus(), viewHolder.tv_tag1);
			}
		});
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void applyStatusStyle(int status, TextView view){
		// Only 0 gets the gray style; every other status gets the app_color highlighted style.
		if (status == 0) {
			view.setTextColor(context.getResources().getColor(R.color.text_black));
			view.setBackground(context.getResources().getDrawable(R.drawable.shape_gray));
		} else {
			view.setTextColor(context.getResources().getColor(R.color.app_color));
			view.setBackground(context.getResources().getDrawable(R.drawable.shape_lightgreen_appcolor_radius));
		}
	}

	@Override
	public int getItemCount() {
		return types.size();
	}
}
