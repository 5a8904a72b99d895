/*
 * A picker that shows chosen images as thumbnails with an add button and uploads them. initView
 * inflates the row layout with a horizontal RecyclerView driven by ImageAdapter over imgs, and the
 * add button opens CommonUtils' add-image dialog. Images come back through addCameraImage (using
 * temp_path from toShowDialog) or addAlbumImage, or are set by addImage and setData; each addition
 * also appends to image_ids, and the adapter's delete removes the same index from both lists.
 * uploadImage compresses and uploads each image whose id is "", each successful reply fills its
 * id, and the listener gets the ids once CommonUtils.isFull accepts them.
 */
package com.renvovik.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.widget.RenvovikImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Image picker holding at most imageSize images (four unless setImageSize). imgs keeps the paths.
 * image_ids is parallel to it, with "" for an image not yet uploaded and the server id once
 * uploaded.
 */
public class ImageSelectView extends LinearLayout {

	private final String TAG = ImageSelectView.class.getSimpleName();

	private ImageAdapter adapter_img;
	private Context context;

	private RecyclerView rv_image_rl;
	private TextView tv_add_image;

	/**
	 * The adapter is built with this same list, so adding here shows after notifyDataSetChanged
	 * without handing the list over again.
	 */
	private List<String> imgs = new ArrayList<>();
	/**
	 * Must stay the same length and order as imgs: uploadImage reads image_ids.get(i) for each
	 * index of imgs.
	 */
	private List<String> image_ids = new ArrayList<>();
	/**
	 * Set by toShowDialog and read by addCameraImage, so a camera result is only added correctly
	 * after the dialog has been opened from here.
	 */
	private String temp_path;

	/**
	 * Set through setOnUploadlistener before uploadImage, since the failure paths call it without
	 * checking for null.
	 */
	private OnImageUpLoadCompleteListener upload_listener;

	private boolean isNeed = false;// 是否一定需要图片
	/** the most images that can be picked */
	private int imageSize = 4;

	/**
	 * Dp taken off a cell's width to get the thumbnail size.
	 */
	private final float IMAGE_MARGIN = 15;
	private final float VIEW_PADDING = 8f;

	/**
	 * Dp taken off a cell's width to get the row height.
	 */
	private final float SUIT_SIZE = 5;

	/**
	 * Computed in initView and read by ImageAdapter.onCreateViewHolder for each item and
	 * thumbnail.
	 */
	private int wrap_width = 0;
	private int wrap_height = 0;
	private int sdv_size = 0;
	private int image_rows = 0;// 多少行
	private int image_remainder = 0;// 余数个数

	public void setNeed(boolean isNeed) {
		this.isNeed = isNeed;
	}

	/**
	 * Only the next add, toShowDialog or setData checks this limit; the add button is not re-shown
	 * or hidden here.
	 */
	public void setImageSize(int imageSize) {
		this.imageSize = imageSize;
	}

	/**
	 * Replaces the id list outright, so it should match imgs in length and order.
	 */
	public void setImage_ids(List<String> image_ids) {
		this.image_ids = image_ids;
	}

	/**
	 * Both the view and the adapter switch to the caller's list; image_ids is left as it was.
	 */
	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
		adapter_img.setImgs(imgs);
		adapter_img.notifyDataSetChanged();
	}

	public ImageSelectView(Context context) {
		super(context);
		initView(context);
	}

	public ImageSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * In the layout editor it returns before anything is built, leaving adapter_img null.
	 */
	private void initView(Context context) {
		if (isInEditMode()) {
			return;
		}
		this.context = context;
		adapter_img = new ImageAdapter(imgs, context);

		// Four images per row. Six images give 1 row with remainder 2. Eight give 2 rows with
		// remainder 0, which is then raised to 3. No images (as at construction) give one row.
		image_rows = imgs.size() / 4;// 每行4个

		image_remainder = imgs.size() % 4;

		if (image_remainder == 0)
			image_rows++;

		for (int i = 0; i < image_rows; i++) {
			LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_image_select, null);

			// If dpToPx gives 24 for 8dp on a 1080px screen, a cell is (1080 - 48) / 4 = 258px
			// wide; with 15 for 5dp the row is 243px high, and with 45 for 15dp the thumbnail is
			// 213px with a top margin of 45 - 15 = 30px.
			wrap_width = (DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, VIEW_PADDING) * 2) / 4;
			wrap_height = wrap_width - DensityUtil.dpToPx(context, SUIT_SIZE);
			v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap_height));
			v.setOrientation(LinearLayout.HORIZONTAL);

			rv_image_rl = (RecyclerView) v.findViewById(R.id.rv_image_rl);
			tv_add_image = (TextView) v.findViewById(R.id.tv_add_image);

			// Every row gets the same adapter.
			rv_image_rl.setAdapter(adapter_img);
			rv_image_rl.setHasFixedSize(true);
			rv_image_rl.setLayoutManager(new FullyLinearLayoutManager(context, LinearLayout.HORIZONTAL, false));

			sdv_size = wrap_width - DensityUtil.dpToPx(context, IMAGE_MARGIN);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(sdv_size, sdv_size);

			lp.topMargin = DensityUtil.dpToPx(context, IMAGE_MARGIN) - DensityUtil.dpToPx(context, SUIT_SIZE);

			tv_add_image.setLayoutParams(lp);

			tv_add_image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					toShowDialog();

				}
			});

			addView(v);
		}

	}

	/**
	 * Asks the dialog for the number of free slots, e.g. 3 when imageSize is 4 and one image is
	 * held; the file name is the current time in milliseconds.
	 */
	private void toShowDialog() {
		if (imgs.size() < imageSize) {// 显示拍照对话框
			temp_path = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
			CommonUtils.showAddImageDialog((Activity) context, imageSize - imgs.size(), temp_path);
		} else {
			CommonUtils.showToast(context, context.getString(R.string.max_num_of_imgs));
		}
	}

	// 通知刷新适配器数据
	public void notifyDataSetChanged() {
		// Only hides the add button at the limit; showing it again is done by the adapter's
		// delete.
		if (imgs.size() == imageSize) {
			tv_add_image.setVisibility(GONE);
		}
		adapter_img.notifyDataSetChanged();
	}

	// 添加相机照片
	public void addCameraImage() {
		// No limit check here; the count asked of the dialog in toShowDialog is what keeps this
		// within imageSize.
		imgs.add(temp_path);
		image_ids.add("");// 每添加一次图片，image_ids尾部添加空
		if (imgs.size() == imageSize) {
			tv_add_image.setVisibility(GONE);
		}
		adapter_img.notifyDataSetChanged();
	}

	// 添加相册照片
	public void addAlbumImage(Intent data) {
		if (data == null)
			return;
		// The picked paths are read from the "datas" extra and are all appended, without a check
		// against imageSize.
		List<String> paths = data.getExtras().getStringArrayList("datas");
		for (String datas : paths) {
			imgs.add(datas);
			image_ids.add("");// 每添加一次图片，image_ids尾部添加空
		}
		if (imgs.size() == imageSize) {
			tv_add_image.setVisibility(GONE);
		}
		adapter_img.notifyDataSetChanged();
	}

	/**
	 * Beyond imageSize the image is dropped but the list is still refreshed. A non-empty id marks
	 * the image as already uploaded, so uploadImage skips it.
	 */
	public void addImage(String path, String image_id) {
		if (imgs != null && path != null)
			if (imgs.size() < imageSize) {
				imgs.add(path);
				image_ids.add(image_id);
			}
		adapter_img.notifyDataSetChanged();
	}

	// 上传图片
	public void uploadImage() {
		// Stops only when there are no images and isNeed is true.
		if (imgs.size() == 0 && isNeed) {
			CommonUtils.showToast(context, context.getString(R.string.add_image_first));
			upload_listener.onUpLoadFailed(new Exception("There is no file need to upload"));
			return;
		}

		// 如果全部上传完毕，返回得到的Id
		if (CommonUtils.isFull(image_ids, image_ids.size())) {
			// When the ids are already complete the listener is answered straight away with no
			// request; with no listener the loop below still runs but finds no "" ids to send.
			JLog.i(TAG, "image_ids size:" + image_ids.size() + "||" + new Gson().toJson(image_ids));
			if (upload_listener != null) {
				upload_listener.onUpLoadComplete(toStringArray(image_ids));
				return;
			}
		}

		// 上传图片之前先压缩图片
		for (int i = 0; i < imgs.size(); i++) {
			// Requests already started for earlier images in this loop keep running if a later
			// compression fails and the method returns.
			if (image_ids.get(i).equals(""))// 如果没有上传过，先压缩图片，再上传
			{
				String file_path = imgs.get(i);
				File file = ImageUtil.getCompressFile(file_path);
				if (file == null) {
					upload_listener.onUpLoadFailed(new Exception("New file failed with the file path:" + file_path));
					CommonUtils.showToast(context, context.getString(R.string.upload_image_failed));
					return;
				}
				// Each file is uploaded on its own request. Replies can arrive in any order, and
				// each reply is matched back to its image by path.
				doUploadImage(file, i);

			}
		}

	}

	/**
	 * The path is taken now, not the index, because deletions before the reply arrives shift the
	 * indexes. The file goes as the multipart part "photo" under its own name.
	 */
	private void doUploadImage(File file, final int index) {
		final String path = imgs.get(index);
		RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
		RxRequest.createLib(4).uploadImage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver<BaseData<UploadImage>>() {

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						upload_listener.onUpLoadFailed(e);
						CommonUtils.showToast(context, context.getString(R.string.upload_image_failed));
					}

					@Override
					public void onNext(BaseData<UploadImage> value) {
						// A status code of "1" counts as success; anything else reports failure.
						if ("1".equals(value.getStatus_code())) {
							// The placeholder is replaced at the image's current position, so the
							// list size does not change. A removed image's reply is dropped; the
							// same picture added twice fills its first slot still waiting.
							for (int current = 0; current < imgs.size() && current < image_ids.size(); current++) {
								if (path.equals(imgs.get(current)) && "".equals(image_ids.get(current))) {
									image_ids.set(current, value.getData().getImage_id());
									break;
								}
							}
							// 全部图片上传之后，如果组件有设置监听，返回上传后的图片id
							if (CommonUtils.isFull(image_ids, image_ids.size()) && upload_listener != null)
								upload_listener.onUpLoadComplete(toStringArray(image_ids));

						} else {
							upload_listener.onUpLoadFailed(new Exception("Http request failed with status code 0 "));
							CommonUtils.showToast(context, context.getString(R.string.upload_image_failed));
						}

					}
				});

	}

	/**
	 * A plain copy into an array, in list order.
	 */
	private String[] toStringArray(List<String> imgs) {
		String[] data = new String[imgs.size()];
		for (int i = 0; i < imgs.size(); i++) {
			data[i] = imgs.get(i);
		}
		return data;
	}

	public void setOnUploadlistener(OnImageUpLoadCompleteListener listener) {
		upload_listener = listener;
	}

	/**
	 * Returns the live list, so changes by the caller affect the view.
	 */
	public List<String> getData() {
		return imgs;
	}

	public void setData(List<String> imgs) {
		// Adds only until imageSize images are held, and the rest are dropped. Each added image
		// gets a "" id (not uploaded), like a picked one.
		if (imgs != null && imgs.size() > 0) {
			for (String img : imgs) {
				if (this.imgs.size() < imageSize) {
					this.imgs.add(img);
					image_ids.add("");
				}
			}
		}
		adapter_img.notifyDataSetChanged();
	}

	/**
	 * Ids in image order, with "" for images not yet uploaded.
	 */
	public String[] getResult() {
		return toStringArray(image_ids);
	}

	/**
	 * An inner class, so the delete button can change the outer image_ids, imageSize and
	 * tv_add_image along with its own list.
	 */
	public class ImageAdapter extends RecyclerView.Adapter<ImageVH> {
		private List<String> imgs = new ArrayList<>();
		private boolean candelete = true;
		private int flag = 0;
		private String TAG = ImageAdapter.class.getSimpleName();

		private Context context;

		public ImageAdapter(List<String> imgs, Context context) {
			this.imgs = imgs;
			this.context = context;
		}

		public ImageAdapter(List<String> imgs, Context context, int flag) {
			this.imgs = imgs;
			this.context = context;
			this.flag = flag;
		}

		public ImageAdapter(List<String> imgs, Context context, boolean candelete) {
			this.imgs = imgs;
			this.context = context;
			this.candelete = candelete;
		}

		public void setImgs(List<String> imgs) {
			this.imgs = imgs;
		}

		@Override
		public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_add_img, parent, false);
			// The size fields are read here, so items made before initView computed them would get
			// zero sizes.
			view.setLayoutParams(new ViewGroup.LayoutParams(wrap_width, wrap_height));

			ImageVH vh = new ImageVH(view);
			vh.sdv = (RenvovikImageView) view.findViewById(R.id.sdv);
			vh.iv = (ImageView) view.findViewById(R.id.iv);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(sdv_size, sdv_size);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			vh.sdv.setLayoutParams(lp);

			return vh;
		}

		@Override
		public void onBindViewHolder(ImageVH holder, final int position) {
			if (imgs == null || imgs.size() <= 0)
				return;

			Uri uri;
			if (imgs.get(position) != null && imgs.get(position).startsWith("http")) {
				uri = Uri.parse(imgs.get(position));
			} else {
				uri = Uri.parse("file://" + imgs.get(position));
			}

			holder.sdv.setImageURI(uri);

			if (candelete) {
				holder.iv.setVisibility(VISIBLE);
				holder.iv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The holder's current position is used because later items move up after
						// a removal without being bound again.
						int pos = holder.getAdapterPosition();
						if (pos == RecyclerView.NO_POSITION)
							return;
						// Both lists lose the same index, keeping paths and ids paired.
						imgs.remove(pos);
						image_ids.remove(pos);

						if (imgs.size() < imageSize)
							tv_add_image.setVisibility(VISIBLE);
						notifyDataSetChanged();

					}
				});
			} else {
				holder.iv.setVisibility(GONE);
			}

			// A non-zero flag hides the delete button even when candelete is true.
			if (flag != 0)
				holder.iv.setVisibility(GONE);
		}

		@Override
		public int getItemCount() {
			return imgs.size();
		}
	}

	public class ImageVH extends RecyclerView.ViewHolder {
		public RenvovikImageView sdv;// 图片
		public ImageView iv;// 删除按钮
		public View root;

		public ImageVH(View v) {
			super(v);
			root = v;
		}
	}

	/**
	 * Receives the ids once all uploads finish, or the error of the first failing step.
	 */
	public interface OnImageUpLoadCompleteListener {
		/**
		 * @param image_ids
		 *            上传后得到图片对应的id
		 */
		public void onUpLoadComplete(String[] image_ids);

		public void onUpLoadFailed(Throwable e);
	}
}
