/*
 * Builds a white, vertical home-page block from three stacked children: a title row, an
 * advertisement image and a RecyclerView list, which initView creates in that order. Every
 * constructor settles the pixel heights first, from XML attributes through initAttr or from the
 * declared dp defaults, and only then calls initView, because the title row and the advertisement
 * image take their heights at creation. The height setters later write both the field and the
 * matching child's layout params, so they depend on initView having already built the children.
 */
package com.renvovik.market.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

/**
 * 首页模块：标题栏、广告图和列表
 */
public class IndexMainModule extends LinearLayout {
    private static final String TAG = IndexMainModule.class.getSimpleName();

    private RenvovikImageView titleIV;
    private TextView titleTV;

    /**
     * This is the declared default. The one-argument constructor replaces it with this default
     * passed through dpToPx. initAttr replaces it with the attribute value, or with this default
     * passed through dpToPx.
     */
    private float titleHeight = 60f;

    private RenvovikImageView advertiseIV;

    /**
     * Declared in dp, like titleHeight, and turned into pixels by the constructors in the same way
     * before initAdvertise uses it.
     */
    private float advertiseHeight = 130f;

    private RecyclerView recyclerView;

    /**
     * The declared 80 survives only when no AttributeSet is read; initAttr sets it to 0 when
     * list_height is absent.
     */
    private float listHeight = 80f;

    /**
     * Spacing in dp, converted with dpToPx at each use: the module's bottom margin, the list
     * padding, and doubled for the title row padding.
     */
    public static final int MARGIN = 6;

    private RelativeLayout titleWrapper;

    /**
     * Built from code, initAttr is skipped, so listHeight keeps its declared default and the other
     * two heights are their declared defaults passed through dpToPx.
     */
    public IndexMainModule(Context context) {
        super(context);
        titleHeight = DensityUtil.dpToPx(context, titleHeight);
        advertiseHeight = DensityUtil.dpToPx(context, advertiseHeight);
        initView(context);
    }

    public IndexMainModule(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        initView(context);
    }

    public IndexMainModule(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IndexMainModule(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttr(context, attrs);
        initView(context);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // With a null AttributeSet nothing here runs, so all three heights keep their declared
        // values with no dpToPx applied.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexMainModule);
            // getDimension returns pixels, so the fallback is converted too, keeping both branches
            // in the same unit.
            titleHeight = typedArray.getDimension(R.styleable.IndexMainModule_title_height, DensityUtil.dpToPx(context, titleHeight));
            advertiseHeight = typedArray.getDimension(R.styleable.IndexMainModule_advertise_height, DensityUtil.dpToPx(context, advertiseHeight));
            // Unlike the other two, the fallback is 0 rather than a converted default, and
            // initList does not read listHeight, so this value only reaches getListHeight until
            // setListHeight is called.
            listHeight = typedArray.getDimension(R.styleable.IndexMainModule_list_height, 0f);
            // Returns the TypedArray for reuse; it must come after the last read from it.
            typedArray.recycle();
        }
    }

    private void initView(Context context) {
        this.setOrientation(VERTICAL);
        // The module gives itself full width, wrapped height and a MARGIN bottom margin that
        // separates it from whatever follows.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DensityUtil.dpToPx(context, MARGIN);
        setLayoutParams(params);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        // Each init method appends with addView, so this call order is the top-to-bottom order of
        // the children.
        initTitle(context);
        initAdvertise(context);
        initList(context);
    }

    private void initTitle(Context context) {
        titleWrapper = new RelativeLayout(context);
        titleWrapper.setGravity(Gravity.CENTER_VERTICAL);

        // The cast truncates the fractional pixel height, e.g. 120.75f becomes 120.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) titleHeight);
        titleWrapper.setLayoutParams(params);

        int padding = DensityUtil.dpToPx(context, MARGIN);
        // The wrapper is padded by twice the converted MARGIN on every side, so image and text
        // share titleHeight minus four of those values vertically; if MARGIN converts to 12 px, 48
        // px of the row goes to padding.
        titleWrapper.setPadding(2 * padding, 2 * padding, 2 * padding, 2 * padding);

        titleIV = new RenvovikImageView(context);
        titleIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image fills the wrapper, and the text view added after it draws on top at the right
        // edge.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleIV.setLayoutParams(imageParams);

        titleTV = new TextView(context);
        // The size uses pixel units with a pixel-size resource, so the value is not scaled a
        // second time as sp.
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
        titleTV.setTextColor(getResources().getColor(R.color.text_gray));
        titleTV.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleTV.setLayoutParams(textParams);
        // Puts the next arrow at its intrinsic size to the right of the text.
        titleTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.next_icon), null);
        titleTV.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_pad));

        titleWrapper.addView(titleIV);
        titleWrapper.addView(titleTV);

        addView(titleWrapper);
    }

    private void initAdvertise(Context context) {
        advertiseIV = new RenvovikImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) advertiseHeight);
        advertiseIV.setLayoutParams(params);
        addView(advertiseIV);
    }

    private void initList(Context context) {
        recyclerView = new RecyclerView(context);
        // The list wraps its content at build time; only setListHeight gives it a fixed height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);
        int padding = DensityUtil.dpToPx(context, MARGIN);
        recyclerView.setPadding(padding, padding, padding, padding);
        addView(recyclerView);
    }

    public RenvovikImageView getTitleIV() {
        return titleIV;
    }

    public void setTitleIV(RenvovikImageView titleIV) {
        this.titleIV = titleIV;
    }

    public TextView getTitleTV() {
        return titleTV;
    }

    public void setTitleTV(TextView titleTV) {
        this.titleTV = titleTV;
    }

    public float getTitleHeight() {
        return titleHeight;
    }

    /**
     * Takes pixels and changes the existing params object of titleWrapper, so it must run after
     * initView.
     */
    public void setTitleHeight(float titleHeight) {
        this.titleHeight = titleHeight;
        titleWrapper.getLayoutParams().height = (int) titleHeight;
    }

    public RenvovikImageView getAdvertiseIV() {
        return advertiseIV;
    }

    public void setAdvertiseIV(RenvovikImageView advertiseIV) {
        this.advertiseIV = advertiseIV;
    }

    public float getAdvertiseHeight() {
        return advertiseHeight;
    }

    public void setAdvertiseHeight(float advertiseHeight) {
        this.advertiseHeight = advertiseHeight;
        advertiseIV.getLayoutParams().height = (int) advertiseHeight;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public float getListHeight() {
        return listHeight;
    }

    /**
     * Replaces the list's WRAP_CONTENT height with this fixed pixel height.
     */
    public void setListHeight(float listHeight) {
        this.listHeight = listHeight;
        recyclerView.getLayoutParams().height = (int) listHeight;
    }
}
