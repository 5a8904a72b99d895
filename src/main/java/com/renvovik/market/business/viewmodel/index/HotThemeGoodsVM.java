package com.renvovik.market.business.viewmodel.index;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.IndexPromotion;
import com.renvovik.market.R;
import com.renvovik.market.bean.common.GoodsSearchResultBindBean;
import com.renvovik.market.business.callback.index.IndexHotThemeGoodsViewCallback;
import com.renvovik.market.business.service.common.GoodsSearchResultService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @package： com.renvovik.market.business.viewmodel.index
 * @deacription： 推广商品
 */
public class HotThemeGoodsVM extends BaseVM {

    private IndexHotThemeGoodsViewCallback callback;

    private GoodsSearchResultService searchResultService;

    public final ObservableField<String> cover = new ObservableField<>();

    /**
     * 排序方式与展示模式
     */
    public final GoodsSearchResultBindBean bindBean = new GoodsSearchResultBindBean();

    /**
     * 筛选条件
     */
    public String source;
    public String themeId;

    public HotThemeGoodsVM(IndexHotThemeGoodsViewCallback callback) {
        super(callback);

        this.callback = callback;
        searchResultService = new GoodsSearchResultService(subscription);
    }

    /**
     * 接收xml点击事件 排序方式
     *
     * @param view
     */
    public void onSortTypeClick(View view) {
        callback.showLoaddingDialog();
        if (view.getId() == R.id.tv_comprehensive) {//综合
            bindBean.setSortType(1);
        } else if (view.getId() == R.id.ll_sales) {//销量
            if (bindBean.getSortType() == 2) {//升序、降序
                bindBean.setIs_Asc(!bindBean.isIs_Asc());
            } else {
                bindBean.setSortType(2);
            }
        } else if (view.getId() == R.id.ll_price) {//价格
            if (bindBean.getSortType() == 3) {//升序、降序
                bindBean.setIs_Asc(!bindBean.isIs_Asc());
            } else {
                bindBean.setSortType(3);
            }
        }

        if (bindBean.getSearchType() == 2) {
            getIndexPromotion(1, 10);
        } else {
            getIndexPromotion(1, 10);
        }
    }

    /**
     * 切换展示模式
     *
     * @param view
     */
    public void onChangeModelClick(View view) {
        callback.setHotThemeRefreshing(!bindBean.isIs_Grid());
        bindBean.setIs_Grid(!bindBean.isIs_Grid());
    }

    /**
     * 获取首页活动列表
     *
     * @param pages
     * @param numbers 每页大小
     */
    public void getIndexPromotion(int pages, int numbers) {
        Map<String, String> props = new HashMap<>();
        props.put("source", source);
        props.put("pages", String.valueOf(pages));
        props.put("numbers", String.valueOf(numbers));
        if (bindBean.getSortType() == 2) {//销量
            props.put("sort_type", "sales");
        } else if (bindBean.getSortType() == 3) {//价格
            props.put("sort_type", "price");
        }
        if (bindBean.getSortType() != 1) {
            if (bindBean.isIs_Asc()) {
                props.put("sort_order", "asc");
            } else {
                props.put("sort_order", "desc");
            }
        }

        if (!TextUtils.isEmpty(themeId)) {
            props.put("theme_id", themeId);
        }

        props.put("type", "app");

        searchResultService.getIndexPromotion(props, new ServiceCallback<IndexPromotion>() {
            @Override
            public void onError(Throwable e) {
                callback.showHotThemeEmpty();
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(IndexPromotion indexMain) {
                callback.showHotThemeEmpty();
                callback.dismissLoaddingDialog();
                if (indexMain.getStatus_code().equals("1")) {
                    if (indexMain.getData().getTheme() != null) {
                        List<IndexPromotion.DataBean.Theme.Img> imgs = indexMain.getData().getTheme().getImg();
                        if (imgs != null && imgs.size() > 0) {
                            cover.set(imgs.get(0).getL_ident());
                        }
                    }
                    for (IndexPromotion.DataBean.InfoBean infoBean : indexMain.getData().getInfo()) {
                        infoBean.setIs_Grid(bindBean.isIs_Grid());
                    }
                    if (pages == 1) {
                        callback.showHotThemeGoods(indexMain.getData().getInfo());
                    } else {
                        callback.appendHotThemeGoods(indexMain.getData().getInfo());
                    }
                } else {
                    ToastUtil.getInstance().showToast(indexMain.getMessage());
                }
            }
        });
    }

    /**
     * 获取模块商品并转换为列表数据
     */
    public void getCapacityGoodsList() {
        Map<String, String> props = new HashMap<>();
        if (bindBean.getSortType() == 2) {//销量
            props.put("sort_type", "sales");
        } else if (bindBean.getSortType() == 3) {//价格
            props.put("sort_type", "price");
        }
        if (bindBean.getSortType() != 1) {
            if (bindBean.isIs_Asc()) {
                props.put("sort_order", "asc");
            } else {
                props.put("sort_order", "desc");
            }
        }

        if (!TextUtils.isEmpty(themeId)) {
            props.put("id", themeId);
        }

        searchResultService.getCapacityGoods(props, new ServiceCallback<BaseListData<CapacityIndexModuleGoods>>() {
            @Override
            public void onError(Throwable e) {
                callback.showHotThemeEmpty();
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseListData<CapacityIndexModuleGoods> data) {
                callback.showHotThemeEmpty();
                callback.dismissLoaddingDialog();

                if (data.getStatus_code().equals("1")) {
                    List<IndexPromotion.DataBean.InfoBean> infoBeans = new ArrayList<>();
                    for (CapacityIndexModuleGoods goods : data.getData()) {
                        IndexPromotion.DataBean.InfoBean infoBean = new IndexPromotion.DataBean.InfoBean();
                        infoBean.setName(goods.getGoods_name());
                        infoBean.setCompany(goods.getCompany());
                        infoBean.setPrice(goods.getGoods_price());
                        infoBean.setIs_Grid(bindBean.isIs_Grid());
                        infoBean.setPic_ids(goods.getImg_url());
                        infoBean.setPurchase_num(goods.getGoods_sold());
                        infoBean.setProduct_id(goods.getGoods_id());
                        infoBean.setUnit(goods.getGoods_unit());
                        infoBean.setMember_id(goods.getMember_id());

                        infoBeans.add(infoBean);
                    }

                    callback.showHotThemeGoods(infoBeans);
                    callback.showThemeTitle(data.getMessage());
                } else {
                    ToastUtil.getInstance().showToast(data.getMessage());
                }
            }
        });
    }
}
